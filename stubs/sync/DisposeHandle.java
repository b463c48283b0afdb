// Bridge: kotlinx.coroutines' DisposableHandle under the name sync.DisposeHandle.
package sync;

public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
}
