// Bridge: the R8 outline of a Kotlin string template under the name text.Formatter.
package text;

public final class Formatter {
    private Formatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
