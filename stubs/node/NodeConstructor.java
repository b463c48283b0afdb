// Bridge: node.NodeConstructor is the type of ComposeUiNode's node constructor under another name.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<ComposeUiNode> {
}
