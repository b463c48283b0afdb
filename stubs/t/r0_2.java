// Stand-in for Compose's WindowInsetsHolder as the copy in app/playback/UnregisterTask releases it: s counts users, t_3 is its attach listener.
package t;

public class r0_2 {
    public int s;
    public android.view.View.OnAttachStateChangeListener t_3;
}
