// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package app.ui.util;

public final class ResumableTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ResumableTask(textfield.Playlist observer, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
