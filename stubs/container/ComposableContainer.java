// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package container;

public final class ComposableContainer {
    private ComposableContainer() {
    }

    public static void host(Object content, app.music.sync.Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
    }
}
