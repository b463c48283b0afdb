// Bridge: app.node.KeyHashSetter is the type of ComposeUiNode's key-hash setter under another name.
package app.node;

public interface KeyHashSetter extends NodeSetter {
}
