// Bridge: s1.y_2 is the type of ComposeUiNode's node constructor (a kotlin Function0 that makes a
// ComposeUiNode); s1.g_2.b holds one that hands on to ComposeUiNode.Companion.getConstructor().
package s1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface y_2 extends Function0<ComposeUiNode>, app.compose.node.NodeCreator, app.runtime.node.ComposeNodeConstructor {
}
