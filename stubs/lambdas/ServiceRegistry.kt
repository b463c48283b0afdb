// Bridge: lambdas.ServiceRegistry is Compose's ComposableLambdaImpl as the first commit constructs it,
// new ServiceRegistry(key, block, tracked); it hands every invoke on to the real one (composableLambdaInstance).
package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ServiceRegistry(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
