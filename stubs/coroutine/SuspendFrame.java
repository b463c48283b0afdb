// Bridge: kotlin's ContinuationImpl (a suspend function's frame) under the name coroutine.SuspendFrame.
package coroutine;

public abstract class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
