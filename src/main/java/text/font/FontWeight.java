/*
 * Represents a font weight from 1 to 1000 with value semantics. equals, hashCode and compareTo all
 * use the number alone, so separately built instances with the same weight match as cache keys and
 * sort by weight. Named constants cover common weights.
 */
package text.font;

import kotlin.collections.CollectionsKt;

import format.Formatter;

import kotlin.jvm.internal.Intrinsics;

import preconditions.Preconditions;

public final class FontWeight implements Comparable {
    public static final FontWeight Weight600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final FontWeight Black;

    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        FontWeight fontWeight6 = new FontWeight(600);
        // Weight600 and SemiBold are the same instance.
        Weight600 = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4;
        Medium = fontWeight5;
        SemiBold = fontWeight6;
        Bold = fontWeight7;
        Black = fontWeight9;
        CollectionsKt.listOf(fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9);
    }

    // The bold weight under the other names that the screens use.
    public static final FontWeight bold = Bold;
    public static final FontWeight BOLD = Bold;

    /**
     * The value is stored before it is checked. Anything outside 1..1000, such as 0 or 1001, is
     * reported through Preconditions.fail with the value in the message.
     */
    public FontWeight(int i) {
        this.weight = i;
        if (!(1 <= i && i < 1001)) {
            Preconditions.fail("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    public final int compareTo(Object obj) {
        return Intrinsics.compare(this.weight, ((FontWeight) obj).weight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight) || this.weight != ((FontWeight) obj).weight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.weight;
    }

    public final String toString() {
        return Formatter.appendClosing(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
