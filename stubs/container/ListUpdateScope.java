// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of lazyListHolder.
package container;

/**
 * Reruns lazyListHolder with the saved arguments and a wrapped composer, setting bit 0 of changed;
 * the Integer argument is ignored.
 */
public final class ListUpdateScope implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final functions.ClickAction itemProvider;
    private final androidx.compose.ui.Modifier modifier;
    private final container.ListState listState;
    private final kotlin.jvm.functions.Function2 content;
    private final int changed;

    public ListUpdateScope(functions.ClickAction itemProvider, androidx.compose.ui.Modifier modifier, container.ListState listState, kotlin.jvm.functions.Function2 content, int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.listState = listState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        app.ui.util.ComposeUtilsKt.lazyListHolder(itemProvider, modifier, listState, content, h0.r_2.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
