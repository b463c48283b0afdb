// Bridge: app.node.UiNodeOps is ComposeUiNode.Companion's constructor and setters under other names.
package app.node;

public final class UiNodeOps {
    public static final NodeFactory constructor = ComposeUiNodeSetters.Constructor;
    public static final NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
    public static final NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
    /**
     * A new wrapper object, unlike the other fields' shared instances.
     */
    public static final KeyHashSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash::invoke;
    public static final NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;

    private UiNodeOps() {
    }
}
