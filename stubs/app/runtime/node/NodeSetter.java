// Bridge: app.runtime.node.NodeSetter is the type of ComposeUiNode's setters under another name.
package app.runtime.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<ComposeUiNode, Object, Unit> {
}
