// Bridge: modifier.ModifierCompanion is Modifier.Companion (the empty modifier) under another name.
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;

    private ModifierCompanion() {
    }
}
