// Bridge: app.music.sync.EmptyState.EMPTY is Compose's Composer.Empty, the marker of a slot not yet remembered.
package app.music.sync;

public final class EmptyState {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
