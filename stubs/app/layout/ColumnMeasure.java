// Bridge: app.layout.ColumnMeasure is a column's or row's MeasurePolicy under another name.
package app.layout;

public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {
}
