// Bridge: node.UiNodeOps is ComposeUiNode.Companion's constructor and setters under other names.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeOps {
    /**
     * A fresh lambda that looks up getConstructor() on each call, not the Companion's own object.
     */
    public static final NodeFactory constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter setMeasurePolicy = NodeFactory.SetMeasurePolicy;
    public static final NodeSetter setCompositionLocals = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = NodeFactory.SetCompositeKeyHash;
    public static final NodeSetter setModifier = NodeFactory.SetModifier;

    private UiNodeOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(kotlin.jvm.functions.Function2 real) {
        return (node, value) -> (kotlin.Unit) real.invoke(node, value);
    }
}
