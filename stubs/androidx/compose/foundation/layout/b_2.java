// Bridge: androidx.compose.foundation.layout.b_2 is foundation's SizeKt under its compiled name:
// a = fillMaxWidth(), b = fillMaxSize(), c = height, j = width, f = size.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private b_2() {
    }

    public static Modifier c(Modifier modifier, float height) {
        return bridge.Layouts.height(modifier, height);
    }

    public static Modifier j(Modifier modifier, float width) {
        return bridge.Layouts.width(modifier, width);
    }

    public static Modifier f(Modifier modifier, float size) {
        return bridge.Layouts.size(modifier, size);
    }
}
