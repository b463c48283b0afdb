// Bridge: kotlin's ContinuationImpl (a suspend function's frame) under its renamed name q4.c_2;
// m is invokeSuspend (a frame's m may declare the checked exceptions of the call that it re-enters;
// they reach the caller as they are, as in Kotlin).
package q4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
