// Bridge: modifier.Alignment is Alignment.Companion under another name: CenterVertically (also
// centerVertically) and top are vertical, CenterHorizontally and start horizontal.
package modifier;

public final class Alignment {
    public static final VerticalAlignment CenterVertically = vertical(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment centerVertically = CenterVertically;
    public static final VerticalAlignment top = vertical(androidx.compose.ui.Alignment.Companion.getTop());
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {
    }

    private static VerticalAlignment vertical(androidx.compose.ui.Alignment.Vertical real) {
        return real::align;
    }
}
