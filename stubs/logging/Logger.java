// Bridge: the throw helpers of compiled Kotlin (when, require, check, index failures) under the name logging.Logger.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportUnmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
