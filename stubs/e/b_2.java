// Stand-in for androidx.activity's OnBackPressedCallback as the back-handler copies in app/playback
// use it: f handles a back press, j sets whether the callback is enabled.
package e;

public abstract class b_2 {
    public boolean enabled;

    public b_2(Object host) {
    }

    public abstract void f();

    public final void j(boolean enabled) {
        this.enabled = enabled;
    }
}
