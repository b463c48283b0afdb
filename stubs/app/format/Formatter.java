// Bridge: the R8 outline of a Kotlin string template under the name app.format.Formatter, as
// app/convert/ValueConverter calls it (format and join join three parts); updateCompositeKey is the
// outline of a layout node's key-hash update (format.Formatter.applyKeyHash).
package app.format;

public final class Formatter {
    private Formatter() {
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateCompositeKey(int remembered, androidx.compose.runtime.Composer composer, int keyHash, kotlin.jvm.functions.Function2 setter) {
        format.Formatter.applyKeyHash(remembered, composer, keyHash, setter);
    }
}
