// Bridge: app.music.sync.ComposerCompanion.Empty is Compose's Composer.Empty, the marker of a slot not yet remembered.
package app.music.sync;

public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
