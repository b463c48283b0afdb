// Bridge: app.ui.modifier.HorizontalAlignment is Alignment.Horizontal under another name (Alignment's
// horizontal alignments are of this type and hand on to the real ones).
package app.ui.modifier;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
