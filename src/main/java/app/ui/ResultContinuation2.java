package app.ui;

public final class ResultContinuation2 extends q4.c_2 {
    public h0.b1_2 firstState;
    public h0.b1_2 secondState;
    public int labelBits;
    public Object result;

    public ResultContinuation2(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object m(Object $result0) {
        // Stores the resumed value and sets the top bit of labelBits, then calls fetchThrottled
        // again with this object as its only non-null argument.
        this.result = $result0;
        this.labelBits |= Integer.MIN_VALUE;
        return PlayerScreen.fetchThrottled(null, null, null, null, this);
    }
}
