// Bridge: app.ui.modifier.VerticalAlignment is Alignment.Vertical under another name.
package app.ui.modifier;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
