// Bridge: t0.c_2 is Alignment.Companion under its compiled name, its fields in declaration order
// from d (TopStart) to r (End).
package t0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getTopCenter();
    public static final Alignment f = Alignment.Companion.getTopEnd();
    public static final Alignment g = Alignment.Companion.getCenterStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final Alignment i = Alignment.Companion.getCenterEnd();
    public static final Alignment j = Alignment.Companion.getBottomStart();
    public static final Alignment k = Alignment.Companion.getBottomCenter();
    public static final Alignment l = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical o = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal r = Alignment.Companion.getEnd();

    private c_2() {
    }
}
