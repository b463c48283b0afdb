// Stand-in for Compose's ContentTransform under the name n.s_2 that app/search/FunctionDispatcher
// (kind 4) builds: the enter and exit pair, and the size transform d set after construction.
package n;

public final class s_2 {
    public final d0_2 enter;
    public final e0_2 exit;
    public Object d;

    public s_2(d0_2 enter, e0_2 exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
