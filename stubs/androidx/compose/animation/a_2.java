// Bridge: androidx.compose.animation.a_2 is AnimatedVisibilityKt under its compiled name;
// b(visible, modifier, enter, exit, label, content, composer, changed) = AnimatedVisibility with
// enter, exit and label at their defaults.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0b11100);
    }
}
