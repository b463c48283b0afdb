// Stand-in: r0.e_2 is the shape of Compose's ReadonlySnapshot (id, invalid ids, read observer) as
// merged library code in the first commit constructs it.
package r0;

public final class e_2 extends f_2 {
    public final k_2 invalid;
    public final x4.l_2 readObserver;

    public e_2(long id, k_2 invalid, x4.l_2 readObserver) {
        super(id);
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
