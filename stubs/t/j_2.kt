// Bridge: t.j_2 is foundation's Arrangement under its compiled name: a packs children at the start
// (Start for a row, Top for a column), c = Top, g = SpaceBetween (the object's members in order:
// Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween).
@file:JvmName("j_2")
package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

@JvmField val a: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)
@JvmField val c: Arrangement.Vertical = Arrangement.Top
@JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
