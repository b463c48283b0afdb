/*
 * Implements a three-argument suspending lambda with two behaviours, chosen by kind, around a
 * receiver captured at construction. Each call to c creates a fresh wrapper bound to the
 * continuation given as the third argument and runs its body m at once with Unit, so no suspension
 * happens. Kind 0 marks a BooleanRef as set; any other kind calls a() on the j field of a q3_2
 * receiver.
 */
package app.playback;

import app.animation.q3_2;

import kotlinx.coroutines.CoroutineScope;

public final class ContinuationWrapper extends q4.i_2 implements x4.q_2 {
    public final int kind;
    public final Object receiver;

    public ContinuationWrapper(Object receiver, kotlin.coroutines.Continuation continuation, int kind) {
        // The arity passed to the base class is 3, matching the three arguments of c.
        super(3, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) first;
                    Throwable error = (Throwable) second;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                    ContinuationWrapper wrapper = new ContinuationWrapper((kotlin.jvm.internal.Ref.BooleanRef) receiver, continuation, 0);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    wrapper.m(unit);
                    return unit;
                }
            default:
                {
                    // The second argument is unboxed only as a type check: a non-Number throws
                    // ClassCastException, and the number itself is not used.
                    CoroutineScope scope = (CoroutineScope) first;
                    ((Number) second).floatValue();
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                    ContinuationWrapper wrapper = new ContinuationWrapper((q3_2) receiver, continuation, 1);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    wrapper.m(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object m(Object result) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when result is a kotlin.Result.Failure, so element is
                // set to true only on success.
                kotlin.ResultKt.throwOnFailure(result);
                ((kotlin.jvm.internal.Ref.BooleanRef) receiver).element = true;
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                ((q3_2) receiver).j.a();
                return kotlin.Unit.INSTANCE;
        }
    }
}
