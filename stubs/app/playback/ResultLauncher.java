// Stand-in for activity-compose's ManagedActivityResultLauncher as the result-launcher copy in app/playback/CombinedAction reads it (holder.launcher).
package app.playback;

public final class ResultLauncher {
    public final Holder holder = new Holder();
    public static final class Holder { public g.c_2 launcher; }
}
