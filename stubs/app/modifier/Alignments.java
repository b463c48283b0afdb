// Bridge: app.modifier.Alignments is Alignment.Companion under another name (CENTER_START is a column's
// horizontal Start, as PlaylistSheetLambda's column takes it).
package app.modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CENTER_START = Alignment.Companion.getStart();
    public static final VerticalAlignment CENTER_VERTICAL = Alignment.Companion.getCenterVertically()::align;
    public static final VerticalAlignment centerVertically = CENTER_VERTICAL;

    private Alignments() {
    }
}
