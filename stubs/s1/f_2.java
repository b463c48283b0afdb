// Bridge: s1.f_2 is the type of ComposeUiNode's setters (a kotlin Function2 of the node and a
// value); s1.g_2 holds ones that hand on to ComposeUiNode.Companion's real setters.
package s1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface f_2 extends Function2<ComposeUiNode, Object, Unit>, app.compose.node.NodeSetter, app.runtime.node.NodeSetter {
}
