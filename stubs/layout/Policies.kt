// Bridge: more layout.* names of foundation's layout API: ColumnPolicies.columnMeasurePolicy and
// RowPolicies.rowMeasurePolicy (columnMeasurePolicy and rowMeasurePolicy), SpacerSize (new
// SpacerSize(x) = Arrangement.spacedBy(x.dp)), Spacer.spacer (the Spacer composable) and
// Weights.weight (a row's or column's weight).
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

private data class PolicyOf(val policy: MeasurePolicy) : ColumnMeasurePolicy, RowMeasurePolicy, MeasurePolicy by policy

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        PolicyOf(t.r_2.a(arrangement, alignment, composer, changed))
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        PolicyOf(t.j0_2.a(arrangement, alignment, composer, changed))
}

class SpacerSize(space: Float) : RealArrangement.HorizontalOrVertical by bridge.spacedBy(space)

object Spacer {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = bridge.call(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}

object Weights {
    @JvmStatic
    fun weight(weight: Float): Modifier = ColumnScope.weight(weight)
}
