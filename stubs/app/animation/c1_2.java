// Stand-in for Compose's global-layout listener as the disposal copy in app/playback/c_2 detaches it (e: the view, d: registered).
package app.animation;

public abstract class c1_2 implements android.view.ViewTreeObserver.OnGlobalLayoutListener, android.view.View.OnAttachStateChangeListener {
    public android.view.View e;
    public boolean d;
}
