// Bridge: Kotlin's when failure under the name app.errors.Logger.
package app.errors;

public final class Logger {
    private Logger() {
    }

    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
