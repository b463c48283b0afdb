// Bridge: t.l0_2 is the row and column scope instance under its compiled name; a = weight (filling).
package t;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class l0_2 {
    private l0_2() {
    }

    public static Modifier a(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
