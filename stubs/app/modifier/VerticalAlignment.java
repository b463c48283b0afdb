// Bridge: app.modifier.VerticalAlignment is Alignment.Vertical under another name (Alignments'
// vertical alignments are of this type and hand on to the real ones).
package app.modifier;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
