// Bridge: app.layout.ColumnMeasurePolicy is a column's MeasurePolicy under another name.
package app.layout;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
