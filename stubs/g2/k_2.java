// Bridge: g2.k_2 is FontWeight under its compiled name; its static fields f = Normal,
// i = SemiBold, j = Bold.
package g2;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight f = FontWeight.Companion.getNormal();
    public static final FontWeight i = FontWeight.Companion.getSemiBold();
    public static final FontWeight j = FontWeight.Companion.getBold();

    private k_2() {
    }
}
