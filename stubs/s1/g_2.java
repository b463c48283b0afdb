// Bridge: s1.g_2 is ComposeUiNode.Companion under its compiled name: b = Constructor,
// c = SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash.
package s1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final y_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final f_2 c = setter(ComposeUiNode.Companion.getSetModifier());
    public static final f_2 d = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f_2 e = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f_2 f = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static f_2 setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
