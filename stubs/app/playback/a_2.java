// Stand-in for activity-compose's ActivityResultLauncherHolder as the result-launcher copies in app/playback use it (a: the launcher).
package app.playback;

public final class a_2 {
    public g.c_2 a;
}
