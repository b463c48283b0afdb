/*
 * Resumes PlayerScreen.fetchThrottled: m saves the result, sets the sign bit of labelBits with
 * Integer.MIN_VALUE, and calls fetchThrottled again with four nulls and this object, returning
 * whatever that call returns.
 */
package app.ui;

public final class ResultContinuation2 extends q4.c_2 {
    public androidx.compose.runtime.MutableState firstState;
    public androidx.compose.runtime.MutableState secondState;
    public int labelBits;
    public Object result;

    public ResultContinuation2(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object m(Object $result0) {
        this.result = $result0;
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerScreen.fetchThrottled(null, null, null, null, this);
    }
}
