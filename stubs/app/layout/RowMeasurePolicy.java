// Bridge: app.layout.RowMeasurePolicy is a row's MeasurePolicy under another name.
package app.layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
