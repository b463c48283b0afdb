// Bridge: app.node.NodeFactory is the type of ComposeUiNode's node constructor under another name.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<ComposeUiNode> {
}
