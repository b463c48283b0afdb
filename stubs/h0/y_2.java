// Bridge: h0.y_2 is R8's merge of Compose runtime statics: w = Updater.set (Updater's inline body, as
// the compiler inlines it), y = updateChangedFlags, r = mutableStateOf, n = currentCompositeKeyHash, o = monotonicFrameClock.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    private y_2() {
    }

    public static void w(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState r(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static int n(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** o = the monotonic frame clock of a coroutine context. */
    public static androidx.compose.runtime.MonotonicFrameClock o(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
