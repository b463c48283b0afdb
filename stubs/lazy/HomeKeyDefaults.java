// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package lazy;

public final class HomeKeyDefaults {
    private HomeKeyDefaults() {
    }

    public static HomeKey remember(int first, int second, app.music.sync.Composer composer, int changed) {
        return new HomeKey();
    }
}
