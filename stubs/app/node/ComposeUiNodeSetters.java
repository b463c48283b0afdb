// Bridge: app.node.ComposeUiNodeSetters is ComposeUiNode.Companion's constructor and setters under
// another name.
package app.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeSetters {
    private static final androidx.compose.ui.node.ComposeUiNode.Companion REAL = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory Constructor = () -> REAL.getConstructor().invoke();
    /**
     * Each setter is a new lambda around the Companion's function, not that function object
     * itself.
     */
    public static final NodeSetter SetMeasurePolicy = setter(REAL.getSetMeasurePolicy());
    public static final NodeSetter SetResolvedCompositionLocals = setter(REAL.getSetResolvedCompositionLocals());
    public static final NodeSetter SetCompositeKeyHash = setter(REAL.getSetCompositeKeyHash());
    public static final NodeSetter SetModifier = setter(REAL.getSetModifier());

    private ComposeUiNodeSetters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
