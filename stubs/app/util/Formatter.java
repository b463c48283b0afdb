// Bridge: the R8 outlines of Kotlin's hashCode and string templates under the name
// app.util.Formatter; applyCompositeKeyHash is Compose's Updater.set of a node's composite key
// hash (its changed-check stays with the callers).
package app.util;

public final class Formatter {
    private Formatter() {
    }

    public static int combineHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
