// Bridge: layout.ColumnPolicy is the column's MeasurePolicy under another name.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public interface ColumnPolicy extends MeasurePolicy {
}
