// Bridge: app.ui.modifier.Alignment is Alignment.Companion under another name; verticalCenter hands
// on to CenterVertically, horizontalCenter and horizontalStart (HorizontalAlignments) to
// CenterHorizontally and Start.
package app.ui.modifier;

public final class Alignment {
    public static final VerticalAlignment verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically()::align;
    public static final HorizontalAlignment horizontalCenter = androidx.compose.ui.Alignment.Companion.getCenterHorizontally()::align;
    public static final HorizontalAlignment horizontalStart = androidx.compose.ui.Alignment.Companion.getStart()::align;

    private Alignment() {
    }
}
