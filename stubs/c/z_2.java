// Stand-in for activity-compose's holder of the current result callback state, used by the result-launcher copy in app/playback/b_2.
package c;

public final class z_2 {
    public final Object a;
    public z_2(Object a) { this.a = a; }
}
