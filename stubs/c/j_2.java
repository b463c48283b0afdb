// Stand-in for androidx.activity's ActivityResultRegistry as the result-launcher copies in app/playback use it: a request code to key, b key to request code, c/e launchers and callbacks by key, d keys being launched, f pending results, g saved results; b launches.
package c;

public abstract class j_2 {
    public final java.util.Map a = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap b = new java.util.LinkedHashMap();
    public final java.util.Map c = new java.util.LinkedHashMap();
    public final java.util.ArrayList d = new java.util.ArrayList();
    public final java.util.Map e = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap f = new java.util.LinkedHashMap();
    public final android.os.Bundle g = new android.os.Bundle();
    public abstract void b(int requestCode, Object contract);
}
