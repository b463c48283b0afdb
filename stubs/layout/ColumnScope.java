// Bridge: layout.ColumnScope holds the column and row scope's weight (filling) under another name.
package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class ColumnScope {
    private ColumnScope() {
    }

    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
