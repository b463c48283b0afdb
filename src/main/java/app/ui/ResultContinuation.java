/*
 * Continuation that resumes PlayerScreen.queryUriSource.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters queryUriSource with
        // three nulls and this continuation.
        this.label |= Integer.MIN_VALUE;
        return PlayerScreen.queryUriSource(null, null, null, this);
    }
}
