// Bridge: node.NodeFactory is ComposeUiNode.Companion's constructor and setters under another name.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeFactory {
    public static final NodeConstructor Constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter SetMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SetDensity = setter(ComposeUiNode.Companion.getSetDensity());
    public static final NodeSetter SetCompositeKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SetModifier = setter(ComposeUiNode.Companion.getSetModifier());

    private NodeFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
