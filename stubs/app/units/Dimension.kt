// Stand-in for Compose's Dp as the library copy app/animation/ThresholdAnimationJob (material3's
// elevation animation) names it; compile-only.
package app.units

@JvmInline
value class Dimension(val value: Float) {
    companion object {
        fun areEqual(first: Float, second: Float): Boolean = first == second
    }
}
