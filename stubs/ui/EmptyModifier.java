// Bridge: ui.EmptyModifier is Modifier.Companion (the empty modifier) under another name.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
