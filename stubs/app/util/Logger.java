// Bridge: Kotlin's when failure under the name app.util.Logger.
package app.util;

public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
