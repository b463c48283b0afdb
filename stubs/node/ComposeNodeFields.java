// Bridge: ComposeUiNode.Companion's constructor and setters under the name that a library case of app/ui/util/ComposeUtilsKt uses.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFields {
    /**
     * Each field is a new forwarding wrapper around the Companion's function, not the library's
     * object itself.
     */
    public static final ComposeNodeFactory CONSTRUCTOR = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final ComposeNodeSetter SET_MEASURE_RULE = new ComposeNodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter SET_LOCAL_MAP = new ComposeNodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter SET_KEY_HASH = new ComposeNodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSetter SET_MODIFIER = new ComposeNodeSetter(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeFields() {
    }
}
