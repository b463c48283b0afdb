// Stand-in for an animation-core registry as the copy in app/playback/UnregisterTask edits it: j its children, i its entries by key.
package o;

public class e1_2 {
    public final java.util.ArrayList j = new java.util.ArrayList();
    public final java.util.LinkedHashMap i = new java.util.LinkedHashMap();
}
