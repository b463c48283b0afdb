// Stand-in for Compose's PopupLayout as the library copy app/lyrics/DispatchLambda asks it (kind 20).
package r2;

public abstract class w_2 {
    public q1.v_2 coordinates;
    public static q1.v_2 h(w_2 popup) { return popup.coordinates; }
    public abstract Object getPopupContentSize_bOM6tXw();
}
