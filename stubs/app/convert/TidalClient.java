// Stand-in for the cancellation marker (a coroutines Symbol) that the library copy
// app/lyrics/CancelListener hands to a subscription; compile-only.
package app.convert;

public final class TidalClient {
    public static final Object CANCELLED = new Object();

    private TidalClient() {
    }
}
