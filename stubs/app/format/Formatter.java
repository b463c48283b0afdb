// Bridge: the R8 outline of a Kotlin string template under the name app.format.Formatter, as
// app/convert/ValueConverter calls it (format joins three parts).
package app.format;

public final class Formatter {
    private Formatter() {
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
