// Bridge: the app.layout.* names of foundation's layout API: Arrangement and Arrangements (Top, TOP,
// start, Horizontal = the start/top packing; SpaceEvenly), Dp and SpacedBy (new Dp(x) =
// Arrangement.spacedBy(x.dp); SpacedArrangement too), and RowMeasurePolicies.rowMeasurePolicy (also RowLayout.measurePolicy), ColumnMeasurePolicies.columnMeasurePolicy, ColumnLayout.column and
// RowColumnLayout.measurePolicy, which give the row's measure policy for a vertical alignment and
// the column's for a horizontal one; RowScope.weight and RowScopeInstance.weight.
package app.layout

import androidx.compose.foundation.layout.Arrangement as Real
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

interface Packed : HorizontalArrangement, Real.HorizontalOrVertical

private class Packing(real: Real.HorizontalOrVertical) : Packed, Real.HorizontalOrVertical by real

object Arrangement {
    /**
     * Compose's Arrangement.Top is only an Arrangement.Vertical; this one is wrapped as
     * HorizontalOrVertical, so it also places items horizontally.
     */
    @JvmField val Top: Packed = Packing(bridge.spacedBy(0f))
    @JvmField val Horizontal: HorizontalArrangement = Top as HorizontalArrangement
    @JvmField val SpaceEvenly: Real.HorizontalOrVertical = Packing(Real.SpaceEvenly)
}

object Arrangements {
    @JvmField val TOP: Packed = Arrangement.Top
    @JvmField val start: HorizontalArrangement = Arrangement.Horizontal
}

/**
 * Unlike Compose's Dp, which is a length value class, this Dp is an arrangement delegating to a
 * spacing.
 */
open class Dp(space: Float) : Real.HorizontalOrVertical by bridge.spacedBy(space)

class SpacedBy(space: Float) : Dp(space)

class SpacedArrangement(space: Float) : Dp(space)

private data class Policy(val policy: androidx.compose.ui.layout.MeasurePolicy) :
    RowMeasurePolicy, ColumnMeasure, ColumnMeasurePolicy, MeasurePolicy, androidx.compose.ui.layout.MeasurePolicy by policy

/**
 * The alignment's type, not the calling object's name, picks between the row and column call.
 */
private fun policy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): Policy = Policy(
    if (alignment is Alignment.Vertical) t.j0_2.a(arrangement as Real.Horizontal, alignment, composer, changed)
    else t.r_2.a(arrangement as Real.Vertical, alignment as Alignment.Horizontal, composer, changed)
)

object RowMeasurePolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): RowMeasurePolicy =
        policy(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic fun column(arrangement: Any, alignment: Any, composer: Composer, changed: Int): ColumnMeasure =
        policy(arrangement, alignment, composer, changed)
}

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): ColumnMeasurePolicy =
        policy(arrangement, alignment, composer, changed)
}

object RowScopeInstance {
    @JvmStatic fun weight(weight: Float): androidx.compose.ui.Modifier = t.l0_2.a(weight)
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): RowMeasurePolicy =
        policy(arrangement, alignment, composer, changed)
}

object RowColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): MeasurePolicy =
        policy(arrangement, alignment, composer, changed)
}

object ColumnKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any, alignment: Any, composer: Composer, changed: Int): RowMeasurePolicy =
        policy(arrangement, alignment, composer, changed)
}

object RowScope {
    @JvmStatic fun weight(weight: Float): androidx.compose.ui.Modifier = t.l0_2.a(weight)
}
