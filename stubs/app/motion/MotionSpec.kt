// Stand-ins for Compose's Animatable<Dp> and an AnimationSpec as the library copy
// app/animation/ThresholdAnimationJob (material3's elevation animation) names them;
// compile-only: Animator keeps its target value, and animateTo jumps to it.
package app.motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MotionSpec(val durationMillis: Int)

class Animator(initial: Any) {
    val targetState: MutableState<Any> = mutableStateOf(initial)

    suspend fun snapTo(target: Any) {
        targetState.value = target
    }

    suspend fun animateTo(target: Any, spec: MotionSpec) {
        targetState.value = target
    }
}
