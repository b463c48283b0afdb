// Bridge: app.modifier.Alignment is Alignment.Companion under another name.
package app.modifier;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {
    }
}
