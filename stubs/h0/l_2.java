// Bridge: h0.l_2 is Compose's Composer.Companion; field a is Composer.Empty, the marker of a slot not yet remembered.
package h0;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
