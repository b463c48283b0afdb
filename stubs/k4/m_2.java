// Bridge: kotlin's collection helpers (CollectionsKt, ArraysKt, RangesKt) under the renamed
// name k4.m_2: B/o build a list, N is listOf, u is coerceIn, x is collectionSizeOrDefault(10).
// The app cases merged into it: b0 is a recent song's Song (ComposeUtilsKt.toTrackDescriptor), i0
// the snapshot with the songs as its recent list (ComposeUtilsKt.distinctByMediaId; e is the list).
// M is listOf(element); p the queue payload of QueueUpdateLambda (ComposeUtilsKt.buildQueueSnapshot).
package k4;

import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class m_2 {
    private m_2() {
    }

    public static ListBuilder B() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder o(List builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static List N(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List M(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static app.playback2.PlaybackQueuePayload p(int startIndex, List items) {
        return app.ui.util.ComposeUtilsKt.buildQueueSnapshot(startIndex, items);
    }

    public static float u(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** foundation's LazyRow as LyricsContentLambda calls it (see bridge.Lazy.lazyRow). */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object horizontalArrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        bridge.Lazy.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, defaults);
    }

    public static int x(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Stand-in (compile only) for the slot-table trace that PlayerTask's library case collects: no entries. */
    public static List c0(app.music.sync.d2_2 reader, int group, Integer dataIndex) {
        return CollectionsKt.emptyList();
    }

    public static app.codec.Song b0(app.codec.RecentSongSnapshot snapshot) {
        return app.ui.util.ComposeUtilsKt.toTrackDescriptor(snapshot);
    }

    public static Recents i0(app.codec.AppPreferencesSnapshot snapshot, List songs) {
        return new Recents(app.ui.util.ComposeUtilsKt.distinctByMediaId(snapshot, songs).recommendedSongs);
    }

    public static final class Recents {
        public final List e;

        Recents(List e) {
            this.e = e;
        }
    }
}
