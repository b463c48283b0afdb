// Bridge: the layout.* names of foundation's layout API: Arrangement (Top, Center, start, a
// HorizontalArrangement), Dp
// (new Dp(x) = Arrangement.spacedBy(x.dp)), Column.rememberColumnPolicy and Row.rememberRowPolicy
// (columnMeasurePolicy and rowMeasurePolicy, handed back as ColumnPolicy and RowPolicy).
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement {
    /**
     * Top and start are new wrapper objects, so neither equals Compose's own Arrangement.Top or
     * Arrangement.Start, though each hands every call on to it.
     */
    @JvmField val Top: VerticalArrangement = object : VerticalArrangement, RealArrangement.Vertical by RealArrangement.Top {}
    @JvmField val Center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val start: HorizontalArrangement = object : HorizontalArrangement, RealArrangement.Horizontal by RealArrangement.Start {}
}

class Dp(space: Float) : RealArrangement.HorizontalOrVertical by bridge.spacedBy(space)

private data class ColumnPolicyOf(val policy: MeasurePolicy) : ColumnPolicy, MeasurePolicy by policy

private data class RowPolicyOf(val policy: MeasurePolicy) : RowPolicy, MeasurePolicy by policy

object Column {
    @JvmStatic
    fun rememberColumnPolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicyOf(t.r_2.a(arrangement, alignment, composer, changed))
}

object Row {
    @JvmStatic
    fun rememberRowPolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicyOf(t.j0_2.a(arrangement, alignment, composer, changed))
}
