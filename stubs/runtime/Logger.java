// Bridge: Kotlin's when failure under the name runtime.Logger.
package runtime;

public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
