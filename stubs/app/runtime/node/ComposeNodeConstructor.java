// Bridge: app.runtime.node.ComposeNodeConstructor is the type of ComposeUiNode's node constructor
// under another name.
package app.runtime.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface ComposeNodeConstructor extends Function0<ComposeUiNode> {
}
