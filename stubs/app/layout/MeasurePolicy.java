// Bridge: app.layout.MeasurePolicy is MeasurePolicy under another name.
package app.layout;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
