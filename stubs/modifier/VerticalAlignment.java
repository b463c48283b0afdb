// Bridge: modifier.VerticalAlignment is Alignment.Vertical under another name (modifier.Alignment's
// vertical alignments are of this type and hand on to the real ones).
package modifier;

import androidx.compose.ui.Alignment;

public interface VerticalAlignment extends Alignment.Vertical {
}
