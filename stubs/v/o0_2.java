// Stand-in for a Compose lazy-layout saveable holder as the copies app/lyrics/DispatchLambda (kind 24) and app/playback/UnregisterTask (kind 10) use it: f collects the keys to keep.
package v;

public class o0_2 {
    public final java.util.ArrayList f = new java.util.ArrayList();
    public final Object registry;
    public final Object restored;
    public o0_2(Object registry, Object restored) { this.registry = registry; this.restored = restored; }
}
