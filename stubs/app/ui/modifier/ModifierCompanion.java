// Bridge: app.ui.modifier.ModifierCompanion is Modifier.Companion (the empty modifier) under another name.
package app.ui.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion Default = Modifier.Companion;

    private ModifierCompanion() {
    }
}
