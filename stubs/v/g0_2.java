// Stand-in for Compose's lazy-layout prefetch scheduler, cleared by the disposal copy in app/playback/c_2 (kind 6).
package v;

public class g0_2 {
    public Object c;
}
