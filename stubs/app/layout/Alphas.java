// Bridge: app.layout.Alphas.of(w) is a row's weight (RowScope.weight(w)), as the mini player's title
// takes the row's free width.
package app.layout;

import androidx.compose.ui.Modifier;

public final class Alphas {
    private Alphas() {
    }

    public static Modifier of(float weight) {
        return t.l0_2.a(weight);
    }
}
