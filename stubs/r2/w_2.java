// Stand-in for Compose's PopupLayout as the library copies app/lyrics/DispatchLambda and app/playback/c_2 use it: f its composition view, q its window manager.
package r2;

public abstract class w_2 extends android.view.View {
    public q1.v_2 coordinates;
    public t1.s2_2 f;
    public android.view.WindowManager q;
    public w_2(android.content.Context context) { super(context); }
    public static q1.v_2 h(w_2 popup) { return popup.coordinates; }
    public abstract Object getPopupContentSize_bOM6tXw();
}
