// Bridge: app.scroll.ScrollHelpers is foundation's ScrollKt under another name; rememberScroll is
// rememberScrollState(0).
package app.scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
