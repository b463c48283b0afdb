// Bridge: the R8 outlines of Kotlin's hashCode and string templates under the name app.util.Formatter (its Kotlin part).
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
}
