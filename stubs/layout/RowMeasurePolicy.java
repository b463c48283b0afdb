// Bridge: layout.RowMeasurePolicy is a row's MeasurePolicy under another name.
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
