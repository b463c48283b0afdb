// Bridge: the failures of Kotlin's require and check under the name app.util.Preconditions.
package app.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
