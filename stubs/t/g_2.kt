// Bridge: t.g_2 is Arrangement.SpacedAligned under its compiled name; new g_2(dp) is
// Arrangement.spacedBy(dp), whose constructor Java cannot call (Dp is an inline class).
package t

import androidx.compose.foundation.layout.Arrangement

class g_2(space: Float) : Arrangement.HorizontalOrVertical by bridge.spacedBy(space)
