// Bridge: kotlin's StringsKt (StringsJVM, StringNumberConversions) under the renamed name
// g5.p_2: f0 is replace, g0 startsWith, h0 toIntOrNull, i0 toLongOrNull.
package g5;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static String f0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean g0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer h0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long i0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
