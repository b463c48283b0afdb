// Bridge: app.compose.node.NodeFunctions is ComposeUiNode.Companion's constructor and setters under
// another name.
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeFunctions {
    public static final NodeCreator CREATE_NODE = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter SET_MEASURE_POLICY = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCAL_MAP = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = setter(ComposeUiNode.Companion.getSetModifier());

    private NodeFunctions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
