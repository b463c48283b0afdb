// Bridge: app.modifier.EmptyModifier is Modifier.Companion (the empty modifier) under another name.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
