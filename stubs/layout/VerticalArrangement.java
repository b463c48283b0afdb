// Bridge: layout.VerticalArrangement is Arrangement.Vertical under another name.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public interface VerticalArrangement extends Arrangement.Vertical {
}
