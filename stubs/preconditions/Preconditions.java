// Bridge: the failure of Kotlin's require under the name preconditions.Preconditions.
package preconditions;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
