// Stand-in for Compose's state-object record as the observer copy in app/search/FunctionDispatcher
// (kind 7) marks it: f records the given read flags.
package r0;

public class w_2 {
    public int flags;

    public final void f(int flags) {
        this.flags |= flags;
    }
}
