// Bridge: Kotlin's when failure under the name diagnostics.Logger.
package diagnostics;

public final class Logger {
    private Logger() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
