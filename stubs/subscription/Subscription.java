// Stand-in for a request's disposable subscription as the library copy app/lyrics/CancelListener
// detaches and disposes it with the cancellation marker; compile-only.
package subscription;

public interface Subscription {
    void detach(Object cause);

    void dispose(Object cause);
}
