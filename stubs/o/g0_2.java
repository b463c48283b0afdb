// Stand-in for an animation-core owner whose registry a drops entries (j), as the copy in app/playback/UnregisterTask calls it.
package o;

public class g0_2 {
    public final Registry a = new Registry();
    public static final class Registry { public final java.util.ArrayList entries = new java.util.ArrayList(); public final void j(Object entry) { this.entries.remove(entry); } }
}
