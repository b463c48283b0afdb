/*
 * Implements a two-argument suspending lambda in three variants chosen by kind, and each body
 * completes without suspending. d asks j for a fresh instance of the same kind, bound to the given
 * continuation, and runs that instance's m with Unit straight away.
 */
package app.playback;

import android.view.Choreographer;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class FrameCoroutine extends q4.i_2 implements x4.p_2 {
    public final int kind;

    public FrameCoroutine(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        // The arity goes to the base class; j always passes 2.
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object d(Object receiver, Object completion) {
        // The receiver is cast per kind to FlowCollector, PointerInputScope or CoroutineScope. A
        // wrong type throws ClassCastException before j runs, and j then ignores the receiver.
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((FrameCoroutine) j((kotlinx.coroutines.flow.FlowCollector) receiver, (kotlin.coroutines.Continuation) completion)).m(unit);
            case 1:
                return ((FrameCoroutine) j((PointerInputScope) receiver, (kotlin.coroutines.Continuation) completion)).m(unit);
            default:
                return ((FrameCoroutine) j((CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).m(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object receiver, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        return switch (kind) {
            // Every kind above 1 maps to kind 2, so m returns the Choreographer for all of them.
            case 0 -> new FrameCoroutine(2, continuation, 0);
            case 1 -> new FrameCoroutine(2, continuation, 1);
            default -> new FrameCoroutine(2, continuation, 2);
        };
    }

    @Override
    public final Object m(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            // kotlin.ResultKt.throwOnFailure(result) always runs first. Only kind 2 returns a value besides unit: the
            // calling thread's Choreographer, which needs a Looper thread.
            default:
                kotlin.ResultKt.throwOnFailure(result);
                return Choreographer.getInstance();
        }
    }
}
