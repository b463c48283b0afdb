// Bridge: app.modifier.ModifierUtils is ComposedModifierKt (with Modifier.then) under another name:
// composed and materialize are materializeModifier, as Layout calls it; combine(a, b) = a.then(b).
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier combine(Modifier first, Modifier second) {
        return first.then(second);
    }
}
