package batch;

/**
 * One composable body per kind, in the form of MenuActions: PlayerScreen.kt wraps kinds 27-29 in
 * composableLambdaInstance (captionStyle, bottomBarContent, DownloadSlot). Nothing shows them, so
 * they emit no content of their own; they take part in recomposition like every other body.
 */
public final class ChunkedBatchRunnerSeed implements x4.q_2 {
    public final int kind;

    public ChunkedBatchRunnerSeed(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
