// Bridge: s1.h is ComposeUiNode under its compiled name; c is its Companion.
package s1;

import androidx.compose.ui.node.ComposeUiNode;

public final class h {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private h() {
    }
}
