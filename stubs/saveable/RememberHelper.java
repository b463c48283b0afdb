// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package saveable;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static Object rememberSaved(Object[] inputs, functions.ClickAction init, app.music.sync.Composer composer) {
        return init.invoke();
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, functions.ClickAction init, app.music.sync.Composer composer, int changed, int defaults) {
        return init.invoke();
    }
}
