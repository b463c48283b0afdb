// Bridge: kotlin's ContinuationImpl (a suspend function's frame) under its renamed name q4.c_2;
// m is invokeSuspend.
package q4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
