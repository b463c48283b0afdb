/*
 * Picks the screen for the current destination inside an animated content transition. invoke
 * receives the scope, a Destination, a composer and a changed mask, and switches on the
 * destination's ordinal to a single PlayerScreen section. All callbacks and data are captured once
 * at construction and forwarded unchanged, and several sections share the same ones. Ordinals 10
 * to 13 first build their lists: recent songs mapped to track descriptors, merged songs filtered
 * by liked ids, and two playlist groups. Each branch is wrapped in a b0 call with its own number
 * and a q(false) call.
 */
package app.ui;

import app.codec.Destination;
import app.codec.MusicUiState;
import app.codec.RecentSongSnapshot;
import app.codec.Song;
import app.playback2.PlayMode;
import app.playback2.PlayableMedia;
import app.playback2.PlaybackEffectSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class TabContentSwitch implements Function4 {
    public final MusicUiState uiState;

    /**
     * callbacks and onPlayAll are the only values passed to every section, ordinals 0 to 14.
     */
    public final AppColors callbacks;

    public final Function1 onPlayAll;

    /**
     * onShuffle, onRefresh and onSearch reach only ordinals 0 and 4.
     */
    public final Function1 onShuffle;

    public final Function0 onRefresh;

    public final Function1 onSearch;

    /**
     * Used by ordinals 0 to 4, 10, 11 and 14.
     */
    public final Function1 onItemClick;

    /**
     * Used by the same ordinals as onItemClick, plus ordinal 5.
     */
    public final Function1 onLongPress;

    /**
     * onDismiss and onPlayNext reach ordinals 0, 12 and 13.
     */
    public final Function1 onDismiss;

    public final Function1 onPlayNext;

    /**
     * onCreate reaches only ordinal 0; onEdit reaches ordinals 0 and 5.
     */
    public final Function0 onCreate;

    public final Function0 onEdit;

    /**
     * Only ordinal 5 uses playbackController.
     */
    public final PlayableMedia playbackController;

    /**
     * playbackModeState and songs are shared by ordinals 5 and 7.
     */
    public final PlayMode playbackModeState;

    public final List songs;

    /**
     * onDelete through onSelectAll feed only PlayerContent at ordinal 5.
     */
    public final Function0 onDelete;

    public final Function0 onMove;

    public final Function0 onRename;

    public final Function0 onRemoveAll;

    public final Function1 onSortChange;

    public final Function1 onFilterChange;

    public final Function1 onToggleView;

    public final Function1 onSelectAll;

    /**
     * playlistName through onLoad feed only EffectSettingsSection at ordinal 6.
     */
    public final String playlistName;

    public final PlaybackEffectSettings sortOrder;

    public final Function1 onAddSong;

    public final Function1 onAddFolder;

    public final Function1 onExport;

    public final Function1 onImport;

    public final Function1 onLoad;

    /**
     * Only FilterTabs at ordinal 7 gets onTabSelect.
     */
    public final Function1 onTabSelect;

    /**
     * listItems, onConfirm, onCancel and onReset reach only drawList at ordinal 8.
     */
    public final List listItems;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Function0 onReset;

    /**
     * moreMenu, onShare and onAddToPlaylist reach only the two playlist sections, ordinals 12 and
     * 13.
     */
    public final Function2 moreMenu;

    public final Function1 onShare;

    public final Function1 onAddToPlaylist;

    /**
     * Only ordinal 12 passes this; ordinal 13 passes null in its place.
     */
    public final Function1 onFavoritesAction;

    public TabContentSwitch(MusicUiState uiState, AppColors callbacks, Function1 onPlayAll, Function1 onShuffle, Function0 onRefresh, Function1 onSearch, Function1 onItemClick, Function1 onLongPress, Function1 onDismiss, Function1 onPlayNext, Function0 onCreate, Function0 onEdit, PlayableMedia playbackController, PlayMode playbackModeState, List songs, Function0 onDelete, Function0 onMove, Function0 onRename, Function0 onRemoveAll, Function1 onSortChange, Function1 onFilterChange, Function1 onToggleView, Function1 onSelectAll, String playlistName, PlaybackEffectSettings sortOrder, Function1 onAddSong, Function1 onAddFolder, Function1 onExport, Function1 onImport, Function1 onLoad, Function1 onTabSelect, List listItems, Function0 onConfirm, Function0 onCancel, Function0 onReset, Function2 moreMenu, Function1 onShare, Function1 onAddToPlaylist, Function1 onFavoritesAction) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.onPlayAll = onPlayAll;
        this.onShuffle = onShuffle;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onPlayNext = onPlayNext;
        this.onCreate = onCreate;
        this.onEdit = onEdit;
        this.playbackController = playbackController;
        this.playbackModeState = playbackModeState;
        this.songs = songs;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onRemoveAll = onRemoveAll;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onToggleView = onToggleView;
        this.onSelectAll = onSelectAll;
        this.playlistName = playlistName;
        this.sortOrder = sortOrder;
        this.onAddSong = onAddSong;
        this.onAddFolder = onAddFolder;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onLoad = onLoad;
        this.onTabSelect = onTabSelect;
        this.listItems = listItems;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.moreMenu = moreMenu;
        this.onShare = onShare;
        this.onAddToPlaylist = onAddToPlaylist;
        this.onFavoritesAction = onFavoritesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
        Destination tab = (Destination) obj2;
        h0.r_2 composer = h0.r_2.of(obj3);
        Integer changed = (Integer) obj4;
        // The order of the Destination constants fixes this mapping, so reordering them changes
        // which section each destination shows.
        switch (tab.ordinal()) {
            case 0:
                composer.b0(1197476347);
                PlayerScreen.HeroSection(uiState, callbacks, onPlayAll, onShuffle, onRefresh, onSearch, onItemClick, onLongPress, onDismiss, onPlayNext, onCreate, onEdit, composer, 8);
                composer.q(false);
                break;
            case 1:
                composer.b0(1197483467);
                PlayerScreen.HallHeader(uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 8);
                composer.q(false);
                break;
            // Ordinals 1 and 2 call HallHeader with identical arguments, so they show the same
            // section; only the number passed to b0 differs.
            case 2:
                composer.b0(1197487147);
                PlayerScreen.HallHeader(uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 8);
                composer.q(false);
                break;
            case 3:
                composer.b0(1197490790);
                PlayerScreen.showMineSection(uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 8);
                composer.q(false);
                break;
            case 4:
                composer.b0(1197494384);
                // HomeContent takes its arguments in a different order, with the flag 8 first and
                // the composer fourth.
                PlayerScreen.HomeContent(8, uiState, callbacks, composer, onRefresh, onPlayAll, onShuffle, onSearch, onItemClick, onLongPress);
                composer.q(false);
                break;
            case 5:
                composer.b0(1197499892);
                PlayerScreen.PlayerContent(uiState, callbacks, playbackController, playbackModeState, songs, onPlayAll, onEdit, onDelete, onMove, onRename, onLongPress, onRemoveAll, onSortChange, onFilterChange, onToggleView, onSelectAll, composer, 8);
                composer.q(false);
                break;
            case 6:
                composer.b0(1197523886);
                PlayerScreen.EffectSettingsSection(uiState, callbacks, playlistName, sortOrder, onPlayAll, onAddSong, onAddFolder, onExport, onImport, onLoad, composer, 8);
                composer.q(false);
                break;
            case 7:
                composer.b0(1197530743);
                // Receives the same songs list and mode as PlayerContent, but a final flag of 0
                // instead of 8.
                PlayerScreen.FilterTabs(songs, callbacks, playbackModeState, onPlayAll, onTabSelect, composer, 0);
                composer.q(false);
                break;
            case 8:
                composer.b0(1197535168);
                PlayerScreen.drawList(listItems, callbacks, onPlayAll, onConfirm, onCancel, onReset, composer, 0);
                composer.q(false);
                break;
            case 9:
                composer.b0(1197546406);
                PlayerScreen.DisclaimerCard(callbacks, onPlayAll, composer, 0);
                composer.q(false);
                break;
            case 10:
                composer.b0(1197549149);
                final Iterable recentSongs = uiState.recentSongs;
                // collectionSizeOrDefault sets the initial capacity to the collection's size, or
                // to 10 when recentSongs is not a Collection. The loop keeps the snapshots in
                // their original order.
                ArrayList recentTracks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recentSongs, 10));
                for (Object snapshot : recentSongs) {
                    recentTracks.add(app.ui.util.ComposeUtilsKt.toTrackDescriptor((RecentSongSnapshot) snapshot));
                }
                PlayerScreen.showListSection("\u6700\u8fd1\u64ad\u653e", recentTracks, uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 518);
                composer.q(false);
                break;
            case 11:
                composer.b0(1197554581);
                // Example: if mergeItemsById yields ids a, b and c, and likedSongIds holds c and
                // a, the list is [a, c], in merged order rather than liked-id order.
                final List allSongs = PlayerScreen.mergeItemsById(uiState);
                final ArrayList likedSongs = new ArrayList();
                for (Object song : allSongs) {
                    if (uiState.likedSongIds.contains(((Song) song).id)) {
                        likedSongs.add(song);
                    }
                }
                PlayerScreen.showListSection("\u6211\u6536\u85cf\u7684\u6b4c\u66f2", likedSongs, uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 518);
                composer.q(false);
                break;
            case 12:
                composer.b0(1197561499);
                // This title literal is the same one that PlaylistItemContent2 compares first.
                // This section gets onFavoritesAction and a final int of 0, where ordinal 13 gets
                // null and 1024.
                PlayerScreen.ExpandableForm("\u6536\u85cf\u6b4c\u5355", PlayerScreen.collectImportedTracks(uiState), uiState, callbacks, onPlayAll, onDismiss, onPlayNext, moreMenu, onShare, onAddToPlaylist, onFavoritesAction, composer, 518, 0);
                composer.q(false);
                break;
            case 13:
                composer.b0(1197581095);
                // Uses the second title literal that PlaylistItemContent2 compares, with the
                // playlists taken from localUserSongIds.
                PlayerScreen.ExpandableForm("\u6211\u7684\u6b4c\u5355", PlayerScreen.localUserSongIds(uiState), uiState, callbacks, onPlayAll, onDismiss, onPlayNext, moreMenu, onShare, onAddToPlaylist, null, composer, 518, 1024);
                composer.q(false);
                break;
            case 14:
                composer.b0(1197588944);
                PlayerScreen.SectionCard(uiState, callbacks, onPlayAll, onItemClick, onLongPress, composer, 8);
                composer.q(false);
                break;
            default:
                composer.b0(1197477676);
                composer.q(false);
                // Any ordinal above 14 closes the group and calls a5.a_2.k, then returns null
                // instead of Unit.
                a5.a_2.k();
                return null;
        }
        return Unit.INSTANCE;
    }
}
