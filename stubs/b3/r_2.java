// Stand-in for androidx.core's window-insets animation helper as the copy in app/playback/UnregisterTask calls it: a clears a view's insets-animation callback.
package b3;

public final class r_2 {
    public static int a;
    private r_2() { }
    public static void a(android.view.View view, Object callback) { view.setTag(com.zenveria.gdmusic.R.id.tag_window_insets_animation_callback, callback); }
}
