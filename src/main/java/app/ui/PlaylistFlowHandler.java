/*
 * Implements three one-argument callbacks chosen by kind. Kind 0 adds one keyed SongListContent
 * row per song to a LazyListScope. Kind 1 receives a Uri, takes the playlist waiting in
 * pendingPlaylist, and launches a PlaylistUriTask on the coroutine scope with the list state,
 * status state and snapshot store. Kind 2 lays out a playlist sheet in this order: a header, the
 * playlist's details, then either a loading item, an empty item or the de-duplicated songs, and
 * finally a closing item from PlayerScreen.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.codec.Song;
import app.list.ItemKeyLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistFlowHandler implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 2 constructor. It stores colors in second and uiState in third, the reverse of the
     * parameter order, because the default branch of invoke reads them from those slots.
     */
    public PlaylistFlowHandler(MusicPlaylist playlist, MusicUiState uiState, AppColors colors, Function1 onHeaderAction, Function1 onSongAction, Function1 onSongExtraAction) {
        this.kind = 2;
        this.first = playlist;
        this.third = uiState;
        this.second = colors;
        this.fourth = onHeaderAction;
        this.fifth = onSongAction;
        this.sixth = onSongExtraAction;
    }

    /**
     * Generic constructor for kinds 0 and 1. i becomes kind and the six objects fill the fields in
     * order, so callers must pass them in the order the matching branch casts them.
     */
    public PlaylistFlowHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                AppColors colorScheme = (AppColors) this.second;
                MusicUiState musicUiState = (MusicUiState) this.third;
                Function1 callback = (Function1) this.fourth;
                Function1 callback2 = (Function1) this.fifth;
                Function1 callback3 = (Function1) this.sixth;
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyRowScope.getClass();
                int size = list.size();
                // Keys come from ListItemGetter variant 3 over the same list that supplies the row
                // count.
                ListItemGetter listItemGetter = new ListItemGetter(3, list);
                SongListContent songListContent = new SongListContent(list, colorScheme, musicUiState, callback, callback2, callback3);
                p0.c_2 content = new p0.c_2(-632812321, songListContent, true);
                u.i_2.b(lazyRowScope, size, listItemGetter, content);
                break;
            case 1:
                CoroutineScope scope = (CoroutineScope) this.first;
                androidx.compose.runtime.MutableState pendingPlaylist = (androidx.compose.runtime.MutableState) this.second;
                Context context = (Context) this.third;
                androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState statusState = (androidx.compose.runtime.MutableState) this.fifth;
                SnapshotStore store = (SnapshotStore) this.sixth;
                Uri uri = (Uri) obj;
                MusicPlaylist playlist = (MusicPlaylist) pendingPlaylist.getValue();
                // The pending playlist is cleared before the null check. A null uri therefore
                // still drops it, and a later Uri will not reuse it.
                pendingPlaylist.setValue(null);
                if (uri != null && playlist != null) {
                    h5.e0_2.q(scope, null, new PlaylistUriTask(context, playlist, uri, listState, statusState, store, null), 3);
                }
                return Unit.INSTANCE;
            default:
                MusicPlaylist playlistMenuSheet = (MusicPlaylist) this.first;
                MusicUiState musicUiState2 = (MusicUiState) this.third;
                AppColors colorScheme2 = (AppColors) this.second;
                Function1 callback4 = (Function1) this.fourth;
                Function1 callback5 = (Function1) this.fifth;
                Function1 callback6 = (Function1) this.sixth;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyListScope.getClass();
                // The header is added even when the playlist is null, in which case SheetContent
                // receives null.
                p0.c_2 header = new p0.c_2(2063598321, new SheetContent(playlistMenuSheet, colorScheme2, callback4, 0), true);
                u.i_2.a(lazyListScope, header);
                // The details item needs a playlist, so it is left out when none is set.
                if (playlistMenuSheet != null) {
                    p0.c_2 details = new p0.c_2(93371254, new MusicContentLambda(0, colorScheme2, playlistMenuSheet), true);
                    u.i_2.a(lazyListScope, details);
                }
                // While the playlist's songs load, only the loading item is shown and no songs are listed.
                if (musicUiState2.isLoadingPlaylistSongs) {
                    p0.c_2 loading = new p0.c_2(-1741136289, new MusicControlLambda(colorScheme2, 3), true);
                    u.i_2.a(lazyListScope, loading);
                } else {
                    List list2 = musicUiState2.selectedPlaylistSongs;
                    // A finished load with no songs shows the variant-4 placeholder instead of any
                    // rows.
                    if (list2.isEmpty()) {
                        p0.c_2 emptyContent = new p0.c_2(-2011601002, new MusicControlLambda(colorScheme2, 4), true);
                        u.i_2.a(lazyListScope, emptyContent);
                    } else {
                        // Songs are de-duplicated by id, keeping the first occurrence in list
                        // order: for ids [a, b, a], only the first a and b remain. The
                        // de-duplicated list supplies both the row count and the keys, so the two
                        // stay consistent.
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : list2) {
                            if (hashSet.add(((Song) obj2).id)) {
                                arrayList.add(obj2);
                            }
                        }
                        int size2 = arrayList.size();
                        ItemKeyLambda itemKey = new ItemKeyLambda(2, arrayList);
                        PlaylistSongList playlistSongList2 = new PlaylistSongList(arrayList, colorScheme2, musicUiState2, callback5, callback6, 0);
                        p0.c_2 songs = new p0.c_2(-632812321, playlistSongList2, true);
                        u.i_2.b(lazyListScope, size2, itemKey, songs);
                    }
                }
                // This closing item is appended in every case, after the loading, empty or song
                // content.
                u.i_2.a(lazyListScope, PlayerScreen.ItemLambda);
                break;
        }
        return Unit.INSTANCE;
    }
}
