// Stand-in (compile only) for app.lyrics.ResumableTask (still left out) under the name that ComposeUtilsKt's selection-handle case uses.
package app.ui.util;

public final class ResumableTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ResumableTask(textfield.Playlist observer, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
