// Stand-in for a cancellable request's state (its registered subscription) as the library copy
// app/lyrics/CancelListener cancels it; compile-only.
package app.music.fetch;

public final class FetchState {
    public subscription.Subscription subscription;
}
