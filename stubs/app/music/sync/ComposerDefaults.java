// Bridge: app.music.sync.ComposerDefaults.Empty is Compose's Composer.Empty, the marker of a slot not yet remembered.
package app.music.sync;

public final class ComposerDefaults {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
