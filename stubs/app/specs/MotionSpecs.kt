// Stand-in for material3's elevation animation specs as the library copy
// app/animation/ThresholdAnimationJob names them; compile-only.
package app.specs

import app.motion.MotionSpec

object MotionSpecs {
    val enterSpec = MotionSpec(15)
    val exitSpec = MotionSpec(150)
    val hoverExitSpec = MotionSpec(120)
}
