// Stand-in: r0.f_2 is the shape of Compose's Snapshot as merged library code in the first commit
// uses it; g() is the snapshot id.
package r0;

public abstract class f_2 {
    public final long id;

    protected f_2(long id) {
        this.id = id;
    }

    public long g() {
        return id;
    }
}
