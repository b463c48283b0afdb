// Bridge: app.runtime.node.ComposeNodeFns is ComposeUiNode.Companion's constructor and setters
// under other names (s1.g_2's, whose types are also this package's ComposeNodeConstructor and NodeSetter).
package app.runtime.node;

public final class ComposeNodeFns {
    public static final ComposeNodeConstructor constructor = s1.g_2.b;
    public static final NodeSetter setMeasurePolicy = s1.g_2.e;
    public static final NodeSetter setLocalMap = s1.g_2.d;
    public static final NodeSetter setCompositeKeyHash = s1.g_2.f;
    public static final NodeSetter setModifier = s1.g_2.c;

    private ComposeNodeFns() {
    }
}
