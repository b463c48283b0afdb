// Bridge: node.NodeFactory is ComposeUiNode.Companion's constructor and setters under another name,
// and the type of the node constructor (a Function0 of the node).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface NodeFactory extends Function0<ComposeUiNode> {
    NodeConstructor Constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    NodeSetter SetMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    NodeSetter SetDensity = setter(ComposeUiNode.Companion.getSetDensity());
    NodeSetter SetCompositeKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    NodeSetter SetModifier = setter(ComposeUiNode.Companion.getSetModifier());

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
