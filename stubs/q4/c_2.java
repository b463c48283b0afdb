// Bridge: kotlin's ContinuationImpl (a suspend function's frame) under its renamed name q4.c_2;
// m is invokeSuspend. m may declare IOException (the Kotlin functions that a frame re-enters throw
// it unchecked); invokeSuspend hands it on unchanged, as Kotlin does.
package q4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result) throws java.io.IOException;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (java.io.IOException e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
