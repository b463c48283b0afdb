// Bridge: app.modifier.ModifierCompanion is Modifier.Companion (the empty modifier) under another name.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
