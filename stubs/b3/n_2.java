// Stand-in for androidx.core's ViewCompat insets-listener setter as the copy in app/playback/UnregisterTask calls it.
package b3;

public final class n_2 {
    private n_2() { }
    public static void b(android.view.View view, Object listener) { androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (androidx.core.view.OnApplyWindowInsetsListener) listener); }
}
