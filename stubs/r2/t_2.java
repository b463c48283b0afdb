// Stand-in for Compose's DialogWrapper as the library copies in app/playback/c_2 and app/ui/CoverCacheCleaner use it (k: its layout).
package r2;

public class t_2 extends android.app.Dialog {
    public r2.r_2 k;
    public t_2(android.content.Context context) { super(context); }
}
