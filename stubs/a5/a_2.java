// Bridge: the shared throw helpers (Kotlin's require/check/when failures) under the renamed
// name a5.a_2.
package a5;

import java.util.NoSuchElementException;

public final class a_2 {
    private a_2() {
    }

    public static void i(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void n() {
        throw new IllegalStateException("Check failed.");
    }

    public static void o(String message) {
        throw new NoSuchElementException(message);
    }
}
