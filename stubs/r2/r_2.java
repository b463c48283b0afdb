// Stand-in for Compose's DialogLayout as the disposal copy in app/playback/c_2 uses it (f: its composition view).
package r2;

public class r_2 extends android.widget.FrameLayout {
    public t1.s2_2 f;
    public r_2(android.content.Context context) { super(context); }
}
