// Stand-in: r0.m_2 is the shape of the Compose snapshot system's private globals (lock c, open
// snapshot ids d, next snapshot id e) that merged library code in the first commit touches. The app
// itself runs on the real runtime's snapshots; nothing here is read by it.
package r0;

public final class m_2 {
    public static final Object c = new Object();
    public static k_2 d = new k_2(new java.util.BitSet());
    public static long e = 1;

    private m_2() {
    }
}
