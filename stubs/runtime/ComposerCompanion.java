// Bridge: runtime.ComposerCompanion.empty is Compose's Composer.Empty, the marker of a slot not yet remembered.
package runtime;

public final class ComposerCompanion {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
