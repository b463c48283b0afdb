// Bridge: kotlin's StringsKt under the renamed name g5.i_2: A0 is trim, B0 trimEnd, j0
// contains, m0 indexOf, o0 isBlank, p0 lastIndexOf, v0 split.
package g5;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String B0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int m0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int p0(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    public static List v0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
