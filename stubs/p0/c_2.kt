// Bridge: p0.c_2 is Compose's ComposableLambdaImpl as the first commit constructs it,
// new c_2(key, block, tracked); it hands every invoke on to the real one (composableLambdaInstance).
package p0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class c_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, h0.r_2.body(block))
