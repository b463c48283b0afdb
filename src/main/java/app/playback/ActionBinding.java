/*
 * Holds a replaceable callback that f() runs each time it is invoked.
 */
package app.playback;

public final class ActionBinding extends e.b_2 {
    public x4.a_2 callback;

    @Override
    public final void f() {
        this.callback.a();
    }

    public ActionBinding(a.a_2 host) {
        super(host);
    }
}
