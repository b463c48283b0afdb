// Bridge: kotlinx.coroutines' Dispatchers.Default under the name async.Dispatchers.defaultScheduler.
package async;

public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
