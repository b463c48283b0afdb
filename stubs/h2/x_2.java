// Stand-in for Compose's text-input service view holder, used by the library copy app/lyrics/DispatchLambda (kind 10).
package h2;

public class x_2 {
    public android.view.View a;
}
