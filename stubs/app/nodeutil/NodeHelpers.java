// Bridge: app.nodeutil.NodeHelpers holds R8's outline of a layout node's key-hash update under
// another name (format.Formatter.applyKeyHash).
package app.nodeutil;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int remembered, androidx.compose.runtime.Composer composer, int keyHash, kotlin.jvm.functions.Function2 setter) {
        format.Formatter.applyKeyHash(remembered, composer, keyHash, setter);
    }
}
