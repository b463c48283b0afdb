// Stand-in for a Compose lazy-layout pool, cleared by the disposal copy in app/playback/c_2 (kind 5).
package v;

public class t_2 {
    public Object d;
}
