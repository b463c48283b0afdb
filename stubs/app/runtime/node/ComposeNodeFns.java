// Bridge: app.runtime.node.ComposeNodeFns is ComposeUiNode.Companion's constructor and setters
// under other names.
package app.runtime.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeFns {
    public static final ComposeNodeConstructor constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = setter(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeFns() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
