// Stand-in for a Compose lazy-layout prefetch job as the disposal copy in app/playback/c_2 drains it.
package v;

public abstract class a0_2 {
    public final Jobs d = new Jobs();
    public static final class Jobs { public final java.util.ArrayList items = new java.util.ArrayList(); public int g() { return this.items.size(); } }
    public abstract void b();
}
