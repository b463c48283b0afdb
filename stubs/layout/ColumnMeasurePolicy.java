// Bridge: layout.ColumnMeasurePolicy is a column's MeasurePolicy under another name.
package layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
