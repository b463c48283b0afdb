// Stand-in for Compose's Modifier.Node as the library copies in app/lyrics use it: its own node d, child link i, kind sets f and g, attached flag q, and the attach/detach hooks t0/u0.
package t0;

public abstract class q_2 {
    public q_2 d = this;
    public q_2 i;
    public int f;
    public int g;
    public boolean q;
    public void t0() { }
    public void u0() { }
}
