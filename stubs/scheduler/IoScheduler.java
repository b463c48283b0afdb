// Bridge: kotlinx.coroutines' Dispatchers.IO under the name scheduler.IoScheduler.instance.
package scheduler;

public final class IoScheduler {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoScheduler() {
    }
}
