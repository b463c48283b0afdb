/*
 * Applies one of six library edits chosen by the action code: toggling a liked song, toggling a
 * liked playlist, creating a user playlist, adding the selected song to a user playlist, deleting
 * a playlist, or switching the theme. Each case that makes a change first merges settingsState
 * with the current MusicUiState through PlayerScreen.buildState to get an AppPreferencesSnapshot.
 * It then derives an edited copy and moves the changed field, plus a status message, into a new
 * MusicUiState. That state is written to uiState before store.saveSnapshot receives a snapshot
 * rebuilt from the same new state, so the persisted data matches what is shown.
 */
package app.ui;

import app.codec.AppPreferencesSnapshot;
import app.codec.AppTheme;
import app.codec.Destination;
import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.codec.RecentSongSnapshot;
import app.codec.SnapshotStore;
import app.codec.Song;
import app.codec.SongDetail;
import app.codec.UserMusicPlaylist;

import androidx.compose.runtime.MutableState;

import app.ui.util.CollectionUtils;
import app.ui.util.ComposeUtilsKt;
import app.ui.util.ConfigHolder;
import app.ui.util.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MusicActionHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 4 pick the edits above, and any other value switches the
     * theme.
     */
    public final int action;
    /**
     * Holds the MusicUiState that each action reads and replaces.
     */
    public final MutableState uiState;
    /**
     * Passed with the UI state to PlayerScreen.buildState to assemble the preferences snapshot.
     */
    public final MutableState settingsState;
    public final SnapshotStore store;

    public MusicActionHandler(MutableState lazyValue, MutableState lazyValue2, SnapshotStore snapshotStore, int i) {
        this.action = i;
        this.uiState = lazyValue;
        this.settingsState = lazyValue2;
        this.store = snapshotStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of obj depends on the action: a Song for 0, a MusicPlaylist for 1, 3 and 4, a
        // String for 2, and an AppTheme otherwise. A mismatch fails at the cast.
        switch (this.action) {
            case 0:
                Song song = (Song) obj;
                // getClass dereferences the argument, so a null song throws NullPointerException
                // before any state changes.
                song.getClass();
                MutableState lazyValue = this.uiState;
                AppPreferencesSnapshot prefs = PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue.getValue());
                String songId = song.id;
                songId.getClass();
                Set set = prefs.likedSongIds;
                set.getClass();
                // Toggle: an id that is already present is removed, otherwise it is appended. The
                // rebuilt LinkedHashSet keeps insertion order. For example, {a, b} toggled with b
                // gives {a}, and toggled with c gives {a, b, c}.
                if (set.contains(songId)) {
                    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
                    boolean removed = false;
                    for (Object next : set) {
                        boolean skip = true;
                        // The removed flag lets only the first match be dropped; a set holds at
                        // most one.
                        if (removed || !Intrinsics.areEqual(next, songId)) {
                            skip = false;
                        } else {
                            removed = true;
                        }
                        if (!skip) {
                            linkedHashSet.add(next);
                        }
                    }
                    set = linkedHashSet;
                } else {
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(prefs.likedSongIds.size() + 1));
                    linkedHashSet2.addAll(set);
                    linkedHashSet2.add(songId);
                    set = linkedHashSet2;
                }
                AppPreferencesSnapshot updatedPrefs = AppPreferencesSnapshot.copy(prefs, null, set, null, null, null, null, null, null, 4093);
                MusicUiState musicUiState = (MusicUiState) lazyValue.getValue();
                Set favoriteIds = updatedPrefs.likedSongIds;
                String songTitle = song.name;
                // The message prefix is picked by testing the updated set, so it reports the state
                // after the toggle, not before it.
                MusicUiState newState = MusicUiState.copy(musicUiState, null, null, null, null, null, null, null, favoriteIds, null, null, null, null, null, null, null, null, false, 0, 0, null, null, false, null, null, false, false, false, false, favoriteIds.contains(songId) ? "已收藏：" + songTitle : "已取消收藏：" + songTitle, 536870783);
                lazyValue.setValue(newState);
                // Saving a snapshot built from newState ties the persisted data to the state just
                // set.
                this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState));
                return Unit.INSTANCE;
            case 1:
                MusicPlaylist musicPlaylist = (MusicPlaylist) obj;
                musicPlaylist.getClass();
                String playlistName = musicPlaylist.name;
                MutableState lazyValue2 = this.uiState;
                AppPreferencesSnapshot prefs2 = PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue2.getValue());
                List list = prefs2.likedPlaylists;
                list.getClass();
                String playlistId = musicPlaylist.id;
                boolean alreadyLiked = false;
                // Scans for a liked playlist with the same id; an empty list leaves alreadyLiked
                // false.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((MusicPlaylist) it.next()).id, playlistId)) {
                            alreadyLiked = true;
                            break;
                        }
                    }
                }
                // An already liked playlist is removed by id, which drops every entry with that
                // id.
                if (alreadyLiked) {
                    ArrayList arrayList = new ArrayList();
                    for (Object next2 : list) {
                        if (!Intrinsics.areEqual(((MusicPlaylist) next2).id, playlistId)) {
                            arrayList.add(next2);
                        }
                    }
                    list = arrayList;
                } else {
                    // A newly liked playlist is placed in a singleton list joined ahead of the
                    // existing entries. The joined list is then passed through
                    // CollectionUtils.take with a limit of 80.
                    List singleton = ComposeUtilsKt.singletonListOf(musicPlaylist);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next3 : list) {
                        if (!Intrinsics.areEqual(((MusicPlaylist) next3).id, playlistId)) {
                            arrayList2.add(next3);
                        }
                    }
                    list = CollectionUtils.take(80, CollectionUtils.plus(singleton, arrayList2));
                }
                AppPreferencesSnapshot updatedPrefs2 = AppPreferencesSnapshot.copy(prefs2, null, null, null, null, null, list, null, null, 4063);
                MusicUiState musicUiState2 = (MusicUiState) lazyValue2.getValue();
                List likedPlaylists = updatedPrefs2.likedPlaylists;
                boolean nowLiked = false;
                // The message is chosen by whether the id is in the updated list, so it describes
                // the outcome of the toggle.
                if (likedPlaylists == null || !likedPlaylists.isEmpty()) {
                    Iterator it2 = likedPlaylists.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(((MusicPlaylist) it2.next()).id, playlistId)) {
                            nowLiked = true;
                            break;
                        }
                    }
                }
                StringBuilder sb = nowLiked ? new StringBuilder("已收藏歌单：") : new StringBuilder("已取消收藏歌单：");
                sb.append(playlistName);
                MusicUiState newState2 = MusicUiState.copy(musicUiState2, null, null, null, null, null, null, null, null, null, null, null, null, likedPlaylists, null, null, null, false, 0, 0, null, null, false, null, null, false, false, false, false, sb.toString(), 536866815);
                lazyValue2.setValue(newState2);
                this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState2));
                return Unit.INSTANCE;
            case 2:
                String input = (String) obj;
                input.getClass();
                MutableState lazyValue3 = this.uiState;
                AppPreferencesSnapshot prefs3 = PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue3.getValue());
                List userPlaylists = prefs3.userPlaylists;
                // The name is the trimmed input, or the default name when that is blank, cut to
                // its first 24 characters. For example, "  Road Trip  " gives the name "Road Trip"
                // and the id "local-Road Trip".
                String trimmed = StringsKt.trim(input).toString();
                if (StringsKt.isBlank(trimmed)) {
                    trimmed = "我的歌单";
                }
                String newName = StringsKt.take(trimmed, 24);
                // The id comes only from the name. Two creations whose names match after trimming
                // and truncation therefore share one id, and the second one adds nothing.
                String newId = "local-".concat(newName);
                boolean exists = false;
                if (userPlaylists == null || !userPlaylists.isEmpty()) {
                    Iterator it3 = userPlaylists.iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((UserMusicPlaylist) it3.next()).playlist.id, newId)) {
                            exists = true;
                            break;
                        }
                    }
                }
                // A new playlist is joined in front of the existing ones, and CollectionUtils.take
                // bounds the list at 50.
                if (!exists) {
                    // The provider "local-user" is the value the delete action checks to choose
                    // where to navigate.
                    MusicPlaylist musicPlaylist2 = new MusicPlaylist(newId, newName, 0, "local-user", 12);
                    UserMusicPlaylist userMusicPlaylist = new UserMusicPlaylist(musicPlaylist2, ConfigHolder.EMPTY);
                    prefs3 = AppPreferencesSnapshot.copy(prefs3, null, null, null, null, null, null, CollectionUtils.take(50, CollectionUtils.plus(ComposeUtilsKt.singletonListOf(userMusicPlaylist), userPlaylists)), null, 4031);
                }
                MusicUiState musicUiState3 = (MusicUiState) lazyValue3.getValue();
                List updatedUserPlaylists = prefs3.userPlaylists;
                StringBuilder sb3 = new StringBuilder("已创建歌单：");
                // The message re-derives the name from the raw input without the 24-character cut.
                // It is shown whether or not a playlist was added.
                String trim = StringsKt.trim(input).toString();
                if (StringsKt.isBlank(trim)) {
                    trim = "我的歌单";
                }
                sb3.append(trim);
                MusicUiState newState3 = MusicUiState.copy(musicUiState3, null, null, null, null, null, null, null, null, null, null, null, null, null, updatedUserPlaylists, null, null, false, 0, 0, null, null, false, null, null, false, false, false, false, sb3.toString(), 536862719);
                lazyValue3.setValue(newState3);
                this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState3));
                return Unit.INSTANCE;
            case 3:
                MusicPlaylist targetPlaylist = (MusicPlaylist) obj;
                targetPlaylist.getClass();
                MutableState lazyValue4 = this.uiState;
                SongDetail songDetail = ((MusicUiState) lazyValue4.getValue()).selectedDetail;
                // With no selected detail, or no song in it, nothing changes and nothing is saved,
                // though Unit is still returned.
                if (songDetail != null) {
                    Song currentSong = songDetail.song;
                    if (currentSong != null) {
                        AppPreferencesSnapshot prefs4 = PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue4.getValue());
                        String targetId = targetPlaylist.id;
                        targetId.getClass();
                        Iterable<UserMusicPlaylist> iterable = prefs4.userPlaylists;
                        ArrayList arrayList3 = new ArrayList(ComposeUtilsKt.sizeHint(iterable));
                        // Only the playlist whose id matches the target is rebuilt; all others are
                        // copied through in their order.
                        for (UserMusicPlaylist userMusicPlaylist2 : iterable) {
                            MusicPlaylist musicPlaylist4 = userMusicPlaylist2.playlist;
                            if (Intrinsics.areEqual(musicPlaylist4.id, targetId)) {
                                // The song is stored as a RecentSongSnapshot built from its
                                // fields, not as the Song object.
                                RecentSongSnapshot snapshot = new RecentSongSnapshot(currentSong.id, currentSong.name, currentSong.artist, currentSong.album, currentSong.source, currentSong.lineType, currentSong.coverUrl, currentSong.durationSeconds, currentSong.siteRoute, currentSong.raw);
                                List singleton2 = ComposeUtilsKt.singletonListOf(snapshot);
                                Iterable<RecentSongSnapshot> iterable2 = userMusicPlaylist2.songs;
                                // Any earlier entry with the same song id is removed and the song
                                // goes first, so re-adding a song moves it to the top. For
                                // example, [x, y, z] plus y gives [y, x, z].
                                ArrayList arrayList4 = new ArrayList();
                                for (RecentSongSnapshot recentSongSnapshot : iterable2) {
                                    if (!Intrinsics.areEqual(recentSongSnapshot.id, snapshot.id)) {
                                        arrayList4.add(recentSongSnapshot);
                                    }
                                }
                                // The song count is taken from the list after the 200 limit, so it
                                // matches what is stored.
                                List songs = CollectionUtils.take(200, CollectionUtils.plus(singleton2, arrayList4));
                                int size = songs.size();
                                String cover = musicPlaylist4.coverUrl;
                                // The playlist's own cover wins; the song's cover is used only
                                // when the playlist has none.
                                if (cover == null) {
                                    cover = snapshot.coverUrl;
                                }
                                userMusicPlaylist2 = new UserMusicPlaylist(MusicPlaylist.copy(musicPlaylist4, null, cover, size, 19), songs);
                            }
                            arrayList3.add(userMusicPlaylist2);
                        }
                        AppPreferencesSnapshot updatedPrefs4 = AppPreferencesSnapshot.copy(prefs4, null, null, null, null, null, null, arrayList3, null, 4031);
                        MusicUiState newState4 = MusicUiState.copy((MusicUiState) lazyValue4.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, updatedPrefs4.userPlaylists, null, null, false, 0, 0, null, null, false, null, null, false, false, false, false, "已加入歌单：" + targetPlaylist.name, 536862719);
                        lazyValue4.setValue(newState4);
                        this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState4));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                MusicPlaylist deletedPlaylist = (MusicPlaylist) obj;
                deletedPlaylist.getClass();
                MutableState lazyValue5 = this.uiState;
                AppPreferencesSnapshot prefs5 = PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue5.getValue());
                String deletedId = deletedPlaylist.id;
                deletedId.getClass();
                // The deleted id is dropped from both the liked playlists and the user playlists,
                // since either list may hold it.
                Iterable<MusicPlaylist> iterable3 = prefs5.likedPlaylists;
                ArrayList arrayList5 = new ArrayList();
                for (MusicPlaylist musicPlaylist6 : iterable3) {
                    if (!Intrinsics.areEqual(musicPlaylist6.id, deletedId)) {
                        arrayList5.add(musicPlaylist6);
                    }
                }
                Iterable<UserMusicPlaylist> iterable4 = prefs5.userPlaylists;
                ArrayList arrayList6 = new ArrayList();
                for (UserMusicPlaylist userMusicPlaylist3 : iterable4) {
                    if (!Intrinsics.areEqual(userMusicPlaylist3.playlist.id, deletedId)) {
                        arrayList6.add(userMusicPlaylist3);
                    }
                }
                AppPreferencesSnapshot updatedPrefs5 = AppPreferencesSnapshot.copy(prefs5, null, null, null, null, null, arrayList5, arrayList6, null, 3999);
                MusicUiState musicUiState4 = (MusicUiState) lazyValue5.getValue();
                List remainingLiked = updatedPrefs5.likedPlaylists;
                List remainingUser = updatedPrefs5.userPlaylists;
                MusicPlaylist openedPlaylist = ((MusicUiState) lazyValue5.getValue()).selectedPlaylist;
                // If the opened playlist is the deleted one, the selection is cleared; a null
                // selection stays null.
                if (openedPlaylist == null || Intrinsics.areEqual(openedPlaylist.id, deletedId)) {
                    openedPlaylist = null;
                }
                MusicPlaylist musicPlaylist8 = ((MusicUiState) lazyValue5.getValue()).selectedPlaylist;
                // The opened songs are replaced with ConfigHolder.EMPTY only when the deleted
                // playlist is the one that is open.
                List openedSongs = Intrinsics.areEqual(musicPlaylist8 != null ? musicPlaylist8.id : null, deletedId) ? ConfigHolder.EMPTY : ((MusicUiState) lazyValue5.getValue()).selectedPlaylistSongs;
                MusicPlaylist musicPlaylist9 = ((MusicUiState) lazyValue5.getValue()).selectedPlaylist;
                // Deleting the open playlist moves the screen to USER_PLAYLISTS_ALL when its
                // provider is "local-user", or to LIKED_PLAYLISTS_ALL otherwise. Any other
                // deletion keeps the current destination.
                Destination destination = Intrinsics.areEqual(musicPlaylist9 != null ? musicPlaylist9.id : null, deletedId) ? Intrinsics.areEqual(deletedPlaylist.provider, "local-user") ? Destination.USER_PLAYLISTS_ALL : Destination.LIKED_PLAYLISTS_ALL : ((MusicUiState) lazyValue5.getValue()).destination;
                StringBuilder sb4 = new StringBuilder("已删除歌单：");
                sb4.append(deletedPlaylist.name);
                MusicUiState newState5 = MusicUiState.copy(musicUiState4, null, null, null, null, null, null, destination, null, null, null, null, null, remainingLiked, remainingUser, openedPlaylist, openedSongs, false, 0, 0, null, null, false, null, null, false, false, false, false, sb4.toString(), 536809407);
                lazyValue5.setValue(newState5);
                this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState5));
                return Unit.INSTANCE;
            default:
                // Every action code outside 0 to 4 lands here, so obj must then be an AppTheme.
                AppTheme appTheme = (AppTheme) obj;
                appTheme.getClass();
                MutableState lazyValue6 = this.uiState;
                AppPreferencesSnapshot themedPrefs = AppPreferencesSnapshot.copy(PlayerScreen.buildState(this.settingsState, (MusicUiState) lazyValue6.getValue()), appTheme, null, null, null, null, null, null, null, 4094);
                // The theme placed in the UI state is read back from the edited preferences, and
                // the message appends the theme's displayName.
                MusicUiState newState6 = MusicUiState.copy((MusicUiState) lazyValue6.getValue(), null, null, null, null, null, themedPrefs.theme, null, null, null, null, null, null, null, null, null, null, false, 0, 0, null, null, false, null, null, false, false, false, false, "已切换主题：".concat(appTheme.displayName), 536870879);
                lazyValue6.setValue(newState6);
                this.store.saveSnapshot(PlayerScreen.buildState(this.settingsState, newState6));
                return Unit.INSTANCE;
        }
    }
}
