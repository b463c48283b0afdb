// Bridge: app.node.ComposeUiNode is ComposeUiNode under another name; Companion is its Companion.
package app.node;

public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
