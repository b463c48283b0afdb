// Bridge: the R8 outlines of Kotlin's string templates under the name b0.Formatter.
package b0;

public final class Formatter {
    private Formatter() {
    }

    public static String format(String text, int value) {
        return text + value;
    }

    public static String joinWith(String first, String second, String third) {
        return first + second + third;
    }
}
