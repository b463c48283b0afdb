package batch;

/**
 * One composable body per kind, in the form of MenuActions: PlayerScreen.kt wraps kinds 27-29 in
 * composableLambdaInstance (captionStyle, bottomBarContent, DownloadSlot). Kind 27 is the label of
 * the downloads page's first button (ComposeSectionLambda, variant 0: clean failed records), which
 * the program has none of: a plain word; the others emit no content of their own.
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
        } else if (kind == 27) {
            e0.z3_2.b("清理失效", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
