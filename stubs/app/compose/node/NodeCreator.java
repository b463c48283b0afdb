// Bridge: app.compose.node.NodeCreator is the type of ComposeUiNode's node constructor under another
// name.
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface NodeCreator extends Function0<ComposeUiNode> {
}
