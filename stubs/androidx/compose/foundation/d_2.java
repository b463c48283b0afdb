// Bridge: androidx.compose.foundation.d_2 under its compiled name, as two callers use it. With a
// ScrollState it is the horizontal scroll modifier (horizontalScroll(state, reverseScrolling), as
// MainScreenContent's theme row adds it); with a PointerState it is a compile-only stand-in for a
// Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, Modifier {
    private final Modifier real;

    public d_2(state.PointerState state, boolean enabled) {
        real = Modifier.Companion;
    }

    public d_2(ScrollState state, boolean reverseScrolling) {
        real = ScrollKt.horizontalScroll(Modifier.Companion, state, true, null, reverseScrolling);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }
}
