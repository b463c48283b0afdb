// Bridge: app.ui.modifier.Alignment is Alignment.Companion under another name; verticalCenter hands
// on to CenterVertically.
package app.ui.modifier;

public final class Alignment {
    public static final VerticalAlignment verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically()::align;
    public static final androidx.compose.ui.Alignment.Horizontal horizontalCenter = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal horizontalStart = androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {
    }
}
