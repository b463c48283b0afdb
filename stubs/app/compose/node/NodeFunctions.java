// Bridge: app.compose.node.NodeFunctions is ComposeUiNode.Companion's constructor and setters under
// another name (s1.g_2's, whose types are also this package's NodeCreator and NodeSetter).
package app.compose.node;

public final class NodeFunctions {
    public static final NodeCreator CREATE_NODE = s1.g_2.b;
    public static final NodeSetter SET_MEASURE_POLICY = s1.g_2.e;
    public static final NodeSetter SET_LOCAL_MAP = s1.g_2.d;
    public static final NodeSetter SET_COMPOSITE_KEY = s1.g_2.f;
    public static final NodeSetter SET_MODIFIER = s1.g_2.c;

    private NodeFunctions() {
    }
}
