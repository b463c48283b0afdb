// Bridge: runtime.Markers.EMPTY is Compose's Composer.Empty, the marker of a slot not yet remembered.
package runtime;

public final class Markers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
