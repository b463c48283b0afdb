// Bridge: androidx.compose.foundation.layout.a_2 is foundation's PaddingKt (with BoxScope's
// matchParentSize merged in) under its compiled name: g = padding(all), h = padding(horizontal,
// vertical), f = padding(PaddingValues), e = matchParentSize, c = align(BottomCenter) in a box;
// i = padding(horizontal, vertical) and j = padding(start, top, end) with a default mask (a
// parameter whose bit is set is 0).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static Modifier g(Modifier modifier, float all) {
        return bridge.Layouts.padding(modifier, all);
    }

    public static Modifier h(Modifier modifier, float horizontal, float vertical) {
        return bridge.Layouts.padding(modifier, horizontal, vertical);
    }

    public static Modifier f(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier e() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }

    public static Modifier c() {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getBottomCenter());
    }

    public static Modifier i(Modifier modifier, float horizontal, float vertical, int mask) {
        return bridge.Layouts.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier j(Modifier modifier, float start, float top, float end, int mask) {
        return bridge.Layouts.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }
}
