// Stand-in for a cancellable request's state (its registered subscription) as the library copy
// app/lyrics/CancelListener (issue 13) cancels it; compile-only.
package app.music.fetch;

public final class FetchState {
    public subscription.Subscription subscription;
}
