// Bridge: Kotlin's when failure under the name app.log.Errors.
package app.log;

public final class Errors {
    private Errors() {
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
