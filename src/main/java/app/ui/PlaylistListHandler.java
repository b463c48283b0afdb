/*
 * Fills a lazy list for a playlist page: a header item, then either an empty placeholder or one
 * row per distinct playlist, and finally PlayerScreen.QueueSlot. The songs list is read as
 * MusicPlaylist entries. Each row's content receives the deduplicated list together with the
 * state, colors, callbacks and title.
 */
package app.ui;

import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.ui.ListItemGetter;
import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistListHandler implements Function1 {

    /**
     * Every element must be a MusicPlaylist, because invoke casts each one.
     */
    public final ArrayList songs;

    public final Function1 onRetry;

    public final String title;

    public final AppColors colors;

    public final Function1 onBack;

    public final androidx.compose.runtime.MutableState uiState;

    public final MusicUiState state;

    public final Function1 onPlay;

    public final Function1 onMore;

    public final Function2 header;

    public final Function1 onRefresh;

    public final androidx.compose.runtime.MutableState navState;

    public PlaylistListHandler(ArrayList recentlyPlayed, String str, AppColors appColors, Function1 callback, androidx.compose.runtime.MutableState lazyValue, MusicUiState musicUiState, Function1 callback2, Function1 callback3, Function2 header, Function1 callback4, Function1 callback5, androidx.compose.runtime.MutableState lazyValue2) {
        this.songs = recentlyPlayed;
        this.title = str;
        this.colors = appColors;
        this.onBack = callback;
        this.uiState = lazyValue;
        this.state = musicUiState;
        this.onPlay = callback2;
        this.onMore = callback3;
        this.header = header;
        this.onRefresh = callback4;
        this.onRetry = callback5;
        this.navState = lazyValue2;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) p0;
        listScope.getClass();

        String str = this.title;
        AppColors appColors = this.colors;
        u.i_2.a(listScope, new p0.c_2(1589257649, new ComposeSectionLambda(str, appColors, this.onBack, this.uiState, 1), true));
        ArrayList arrayList = this.songs;
        // The empty check runs on the list before deduplication. Any non-empty list keeps at least
        // its first entry, so the row branch never gets zero rows.
        if (arrayList.isEmpty()) {
            u.i_2.a(listScope, new p0.c_2(1935747190, new MusicContentLambda(str, appColors), true));
        } else {
            // keep only the first entry for each playlist id
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object next = arrayList.get(i);
                i++;
                MusicPlaylist rowPlaylist = (MusicPlaylist) next;
                // HashSet.add returns false for an id already seen, so ids a, b, a give rows a and
                // b and size2 = 2. A null id is kept once, like any other value.
                if (hashSet.add(rowPlaylist.id)) {
                    arrayList2.add(next);
                }
            }
            int size2 = arrayList2.size();
            // size2 and the ListItemGetter both come from arrayList2, so the row count and the
            // data it hands out cover the same entries.
            ListItemGetter itemsSpec = new ListItemGetter(3, arrayList2);
            u.i_2.b(listScope, size2, itemsSpec, new p0.c_2(-632812321, new PlaylistItemContent2(arrayList2, appColors, this.state, this.onPlay, this.onMore, this.header, this.onRefresh, this.onRetry, str, this.navState), true));
        }
        // Added after both branches, so the queue slot always ends the list.
        u.i_2.a(listScope, PlayerScreen.QueueSlot);
        return Unit.INSTANCE;
    }
}
