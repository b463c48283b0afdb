// Bridge: layout.RowPolicy is the row's MeasurePolicy under another name.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public interface RowPolicy extends MeasurePolicy {
}
