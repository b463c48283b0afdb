// Bridge: the members of the renamed class k4.m_2 that the Java still calls: c is foundation's LazyRow
// and c0 a slot-table trace.
package k4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** foundation's LazyRow as LyricsContentLambda calls it (see bridge.Lazy.lazyRow). */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object horizontalArrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        bridge.Lazy.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, defaults);
    }

    /** Stand-in (compile only) for the slot-table trace that PlayerTask's library case collects: no entries. */
    public static List c0(app.music.sync.d2_2 reader, int group, Integer dataIndex) {
        return CollectionsKt.emptyList();
    }
}
