/*
 * Persists app preferences as a single pipe-delimited string under the key "snapshot" in the
 * gdmusic_preferences SharedPreferences file. loadSnapshot splits that string on '|' and reads the
 * leading version tag, v1 to v7. It then checks the exact field count for that version and decodes
 * the fields, mostly through Checks helpers, into an AppPreferencesSnapshot; fields a version
 * lacks are passed as null or 0. saveSnapshot always writes the v7 layout, with the playback
 * session nested as a '~'-joined record. A missing, malformed or unknown-version string loads as
 * the all-default snapshot.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.Checks;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SnapshotStore {
    public final SharedPreferences prefs;
    /**
     * Mode 0 opens the preferences file as private to the app; every read and write here goes
     * through its single "snapshot" key.
     */
    public SnapshotStore(Context context) { this.prefs = context.getSharedPreferences("gdmusic_preferences", 0); }

    public final AppPreferencesSnapshot loadSnapshot() {
        // Any parse failure falls back to the default snapshot below.
        Object result;
        // A missing key becomes the empty string. Splitting that yields one empty part, so the
        // version is "" and the default branch runs.
        String string = this.prefs.getString("snapshot", null);
        if (string == null) {
            string = "";
        }
        try {
            // The split uses no limit, so a field that held a raw '|' would shift every later
            // index and fail the size check. The last song id is URL-safe Base64 on save, and that
            // alphabet has no '|'.
            List parts = kotlin.text.StringsKt.split(string, new String[]{"|"}, false, 0);
            String version = (String) kotlin.collections.CollectionsKt.firstOrNull(parts);
            if (version == null) {
                version = "";
            }
            // Each version needs an exact part count including the tag: v1 4, v2 5, v3 9, v4 10,
            // v5 11, v6 12 and v7 13. Any other count throws and is handled by the catch below.
            switch (version) {
                case "v1":
                    if (!(parts.size() == 4)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // v1 carries only the theme, the liked ids (deduplicated by toSet) and the
                    // recent ids.
                    result = new AppPreferencesSnapshot(Checks.parseTheme((String) parts.get(1)), kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2))), Checks.decodeIdList((String) parts.get(3)), null, null, null, null, null, null, 0, 0, 4088);
                    break;
                case "v2":
                    if (!(parts.size() == 5)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    result = new AppPreferencesSnapshot(Checks.parseTheme((String) parts.get(1)), kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2))), Checks.decodeIdList((String) parts.get(3)), Checks.decodeSongList((String) parts.get(4)), null, null, null, null, null, 0, 0, 4080);
                    break;
                case "v3": {
                    if (!(parts.size() == 9)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    AppTheme theme = Checks.parseTheme((String) parts.get(1));
                    Set likedSongIds = kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2)));
                    List recentSongIds = Checks.decodeIdList((String) parts.get(3));
                    List recentSongs = Checks.decodeSongList((String) parts.get(4));
                    List recommendedSongs = Checks.decodeSongList((String) parts.get(5));
                    String lastSongId = Checks.decodeText((String) parts.get(6));
                    // A blank decoded id is kept as null, so the snapshot reports no last song
                    // rather than an empty id.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) lastSongId)) {
                        lastSongId = null;
                    }
                    // Unparseable position text becomes 0 instead of failing the whole load.
                    Long parsedPosition = kotlin.text.StringsKt.toLongOrNull((String) parts.get(7));
                    long positionMs = parsedPosition != null ? parsedPosition.longValue() : 0;
                    Long parsedDuration = kotlin.text.StringsKt.toLongOrNull((String) parts.get(8));
                    long durationMs = parsedDuration != null ? parsedDuration.longValue() : 0;
                    // Missing or non-positive durations default to four minutes.
                    if (durationMs <= 0) {
                        durationMs = 240000;
                    }
                    result = new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, null, null, null, lastSongId, positionMs, durationMs, 2272);
                    break;
                }
                case "v4": {
                    if (!(parts.size() == 10)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    AppTheme theme = Checks.parseTheme((String) parts.get(1));
                    Set likedSongIds = kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2)));
                    List recentSongIds = Checks.decodeIdList((String) parts.get(3));
                    List recentSongs = Checks.decodeSongList((String) parts.get(4));
                    List recommendedSongs = Checks.decodeSongList((String) parts.get(5));
                    // v4 inserts liked playlists at index 6, which moves the last-song, position
                    // and duration fields one place right of their v3 positions.
                    List likedPlaylists = Checks.decodePlaylistList((String) parts.get(6));
                    String lastSongId = Checks.decodeText((String) parts.get(7));
                    if (kotlin.text.StringsKt.isBlank((CharSequence) lastSongId)) {
                        lastSongId = null;
                    }
                    Long parsedPosition = kotlin.text.StringsKt.toLongOrNull((String) parts.get(8));
                    long positionMs = parsedPosition != null ? parsedPosition.longValue() : 0;
                    Long parsedDuration = kotlin.text.StringsKt.toLongOrNull((String) parts.get(9));
                    long durationMs = parsedDuration != null ? parsedDuration.longValue() : 0;
                    if (durationMs <= 0) {
                        durationMs = 240000;
                    }
                    result = new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, null, null, lastSongId, positionMs, durationMs, 2240);
                    break;
                }
                case "v5": {
                    if (!(parts.size() == 11)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    AppTheme theme = Checks.parseTheme((String) parts.get(1));
                    Set likedSongIds = kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2)));
                    List recentSongIds = Checks.decodeIdList((String) parts.get(3));
                    List recentSongs = Checks.decodeSongList((String) parts.get(4));
                    List recommendedSongs = Checks.decodeSongList((String) parts.get(5));
                    List likedPlaylists = Checks.decodePlaylistList((String) parts.get(6));
                    // v5 adds user playlists at index 7, shifting the trailing three fields again,
                    // to 8, 9 and 10.
                    List userPlaylists = Checks.decodeUserPlaylistList((String) parts.get(7));
                    String lastSongId = Checks.decodeText((String) parts.get(8));
                    if (kotlin.text.StringsKt.isBlank((CharSequence) lastSongId)) {
                        lastSongId = null;
                    }
                    Long parsedPosition = kotlin.text.StringsKt.toLongOrNull((String) parts.get(9));
                    long positionMs = parsedPosition != null ? parsedPosition.longValue() : 0;
                    Long parsedDuration = kotlin.text.StringsKt.toLongOrNull((String) parts.get(10));
                    long durationMs = parsedDuration != null ? parsedDuration.longValue() : 0;
                    if (durationMs <= 0) {
                        durationMs = 240000;
                    }
                    result = new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, userPlaylists, null, lastSongId, positionMs, durationMs, 2176);
                    break;
                }
                case "v6": {
                    if (!(parts.size() == 12)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    AppTheme theme = Checks.parseTheme((String) parts.get(1));
                    Set likedSongIds = kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2)));
                    List recentSongIds = Checks.decodeIdList((String) parts.get(3));
                    List recentSongs = Checks.decodeSongList((String) parts.get(4));
                    List recommendedSongs = Checks.decodeSongList((String) parts.get(5));
                    List likedPlaylists = Checks.decodePlaylistList((String) parts.get(6));
                    List userPlaylists = Checks.decodeUserPlaylistList((String) parts.get(7));
                    // v6 adds downloads at index 8; the last song, position and duration move to
                    // 9, 10 and 11.
                    List downloads = Checks.decodeDownloadList((String) parts.get(8));
                    String lastSongId = Checks.decodeText((String) parts.get(9));
                    if (kotlin.text.StringsKt.isBlank((CharSequence) lastSongId)) {
                        lastSongId = null;
                    }
                    Long parsedPosition = kotlin.text.StringsKt.toLongOrNull((String) parts.get(10));
                    long positionMs = parsedPosition != null ? parsedPosition.longValue() : 0;
                    Long parsedDuration = kotlin.text.StringsKt.toLongOrNull((String) parts.get(11));
                    long durationMs = parsedDuration != null ? parsedDuration.longValue() : 0;
                    if (durationMs <= 0) {
                        durationMs = 240000;
                    }
                    result = new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, userPlaylists, downloads, lastSongId, positionMs, durationMs, 2048);
                    break;
                }
                case "v7": {
                    if (!(parts.size() == 13)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The session in part 12 is decoded first because, when it is present, it
                    // overrides the legacy last-song, position and duration parts 9 to 11.
                    PlaybackSessionSnapshot session = Checks.decodePlaybackSession((String) parts.get(12));
                    AppTheme theme = Checks.parseTheme((String) parts.get(1));
                    Set likedSongIds = kotlin.collections.CollectionsKt.toSet(Checks.decodeIdList((String) parts.get(2)));
                    List recentSongIds = Checks.decodeIdList((String) parts.get(3));
                    List recentSongs = Checks.decodeSongList((String) parts.get(4));
                    List recommendedSongs = Checks.decodeSongList((String) parts.get(5));
                    List likedPlaylists = Checks.decodePlaylistList((String) parts.get(6));
                    List userPlaylists = Checks.decodeUserPlaylistList((String) parts.get(7));
                    List downloads = Checks.decodeDownloadList((String) parts.get(8));
                    // The session song's id wins; part 9 is read only when there is no session.
                    String lastSongId = session != null ? session.song.id : null;
                    if (lastSongId == null) {
                        lastSongId = Checks.decodeText((String) parts.get(9));
                        if (kotlin.text.StringsKt.isBlank((CharSequence) lastSongId)) {
                            lastSongId = null;
                        }
                    }
                    long positionMs;
                    if (session != null) {
                        positionMs = session.positionMs;
                    } else {
                        Long parsedPosition = kotlin.text.StringsKt.toLongOrNull((String) parts.get(10));
                        positionMs = parsedPosition != null ? parsedPosition.longValue() : 0L;
                    }
                    long durationMs;
                    if (session != null) {
                        // The session duration is used as is, without the floor applied to the
                        // legacy part. Example: a session with durationMs 0 keeps 0, while a
                        // legacy part of 0 becomes 240000.
                        durationMs = session.durationMs;
                    } else {
                        Long parsedDuration = kotlin.text.StringsKt.toLongOrNull((String) parts.get(11));
                        durationMs = parsedDuration != null ? parsedDuration.longValue() : 0L;
                        if (durationMs <= 0) {
                            durationMs = 240000;
                        }
                    }
                    result = new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, userPlaylists, downloads, lastSongId, positionMs, durationMs, session);
                    break;
                }
                default:
                    // Unknown tags, including "" from a missing key, produce the default snapshot
                    // without raising an exception.
                    result = new AppPreferencesSnapshot(null, null, null, null, null, null, null, null, null, 0L, 0L, 4095);
                    break;
            }
        } catch (Throwable th) {
            // An exception from a size check or any decoder is captured here instead of
            // propagating to the caller.
            result = new kotlin.Result.Failure(th);
        }
        // The default is built every time and returned whenever parsing failed, so a corrupt
        // stored string still loads.
        AppPreferencesSnapshot appPreferencesSnapshot = new AppPreferencesSnapshot(null, null, null, null, null, null, null, null, null, 0L, 0L, 4095);
        if (result instanceof kotlin.Result.Failure) {
            return appPreferencesSnapshot;
        }
        return (AppPreferencesSnapshot) result;
    }

    public final void saveSnapshot(AppPreferencesSnapshot snapshot) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // theme has name called on it directly, so a snapshot to be saved needs a non-null theme.
        String themeName = snapshot.theme.name();
        // Liked song ids are written in sorted order.
        Iterable likedIds = (Iterable) snapshot.likedSongIds;
        List sortedLikedIds;
        // Ids sort by natural order. A Collection with two or more ids is copied into a new array
        // and sorted there, leaving the snapshot's own set unchanged.
        if (likedIds instanceof Collection) {
            Collection collection = (Collection) likedIds;
            if (collection.size() <= 1) {
                sortedLikedIds = kotlin.collections.CollectionsKt.toList(likedIds);
            } else {
                // Every liked id must be Comparable; toArray into a Comparable array rejects any
                // other element type.
                Object[] array = collection.toArray(new Comparable[0]);
                Comparable[] comparables = (Comparable[]) array;
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sortedLikedIds = Arrays.asList(array);
            }
        } else {
            // An iterable that is not a Collection is copied into a mutable list and sorted in
            // place.
            sortedLikedIds = kotlin.collections.CollectionsKt.toMutableList(likedIds);
            if (((ArrayList) sortedLikedIds).size() > 1) {
                Collections.sort(sortedLikedIds);
            }
        }
        // Each list is joined with ',' and a limit of -1, so nothing is truncated. Every list gets
        // its own ValueCodec instance to turn its elements into text.
        String likedText = kotlin.collections.CollectionsKt.joinToString(sortedLikedIds, ",", "", "", -1, "...", new ValueCodec(0));
        String recentIdsText = kotlin.collections.CollectionsKt.joinToString(snapshot.recentSongIds, ",", "", "", -1, "...", new ValueCodec(5));
        String recentSongsText = kotlin.collections.CollectionsKt.joinToString(snapshot.recentSongs, ",", "", "", -1, "...", new ValueCodec(6));
        String recommendedText = kotlin.collections.CollectionsKt.joinToString(snapshot.recommendedSongs, ",", "", "", -1, "...", new ValueCodec(7));
        String likedPlaylistsText = kotlin.collections.CollectionsKt.joinToString(snapshot.likedPlaylists, ",", "", "", -1, "...", new ValueCodec(8));
        String userPlaylistsText = kotlin.collections.CollectionsKt.joinToString(snapshot.userPlaylists, ",", "", "", -1, "...", new ValueCodec(9));
        String downloadsText = kotlin.collections.CollectionsKt.joinToString(snapshot.downloadedItems, ",", "", "", -1, "...", new ValueCodec(10));
        String lastSongId = snapshot.lastPlayingSongId;
        String lastSongIdText = lastSongId == null ? "" : lastSongId;
        // The last song id is turned into UTF-8 bytes and written as unpadded URL-safe Base64, so
        // it cannot contain the '|' or ',' separators. A null id is first replaced by an empty
        // string.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = lastSongIdText.getBytes(charset);
        String encodedSongId = encoder.encodeToString(bytes);
        // Position and duration are plain decimal text, which the toLongOrNull calls in
        // loadSnapshot read back.
        String positionText = String.valueOf(snapshot.lastPlaybackPositionMs);
        String durationText = String.valueOf(snapshot.lastPlaybackDurationMs);
        PlaybackSessionSnapshot session = snapshot.playbackSession;
        String sessionText;
        if (session != null) {
            // The session song is flattened into 13 '~'-joined parts in fixed order: id, name,
            // artist, album, source, line type, urlId, picId, lyricId, raw, site route, duration
            // seconds and cover URL.
            PlaybackSongSnapshot song = session.song;
            String songId = song.id;
            String songName = song.name;
            String artist = song.artist;
            String album = song.album;
            String sourceName = song.source.name();
            String songLineType = song.lineType.name();
            String urlId = song.urlId;
            String picId = song.picId;
            String lyricId = song.lyricId;
            String raw = song.raw;
            SiteRoute songRoute = song.siteRoute;
            String songRouteName;
            if (songRoute != null) {
                songRouteName = songRoute.name();
            } else {
                songRouteName = null;
            }
            // Nullable song fields such as site route, duration seconds and cover URL become empty
            // strings, so every position stays present and later parts keep their index.
            String songRouteText = songRouteName == null ? "" : songRouteName;
            Integer durationSeconds = song.durationSeconds;
            String durationSecondsName;
            if (durationSeconds != null) {
                durationSecondsName = durationSeconds.toString();
            } else {
                durationSecondsName = null;
            }
            String durationSecondsText = durationSecondsName == null ? "" : durationSecondsName;
            String songCoverUrl = song.coverUrl;
            String songText = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{songId, songName, artist, album, sourceName, songLineType, urlId, picId, lyricId, raw, songRouteText, durationSecondsText,
                    songCoverUrl == null ? "" : songCoverUrl}), "~", "", "", -1, "...", new ValueCodec(4));
            String playUrl = session.playUrl;
            String playUrlText = playUrl == null ? "" : playUrl;
            String coverUrl = session.coverUrl;
            String coverUrlText = coverUrl == null ? "" : coverUrl;
            String lyric = session.lyric;
            String lyricText = lyric == null ? "" : lyric;
            String qualityName = session.quality.name();
            String lineTypeName = session.lineType.name();
            SiteRoute siteRoute = session.siteRoute;
            String siteRouteName;
            if (siteRoute != null) {
                siteRouteName = siteRoute.name();
            } else {
                siteRouteName = null;
            }
            String siteRouteText = siteRouteName == null ? "" : siteRouteName;
            String sessionPosition = String.valueOf(session.positionMs);
            String sessionDuration = String.valueOf(session.durationMs);
            String cachedFilePath = session.cachedFilePath;
            // The session record holds 10 '~'-joined parts: the song text, play URL, cover, lyric,
            // quality, line type, site route, position, duration and cached file path. Null values
            // are written as empty strings.
            sessionText = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{songText, playUrlText, coverUrlText, lyricText, qualityName, lineTypeName, siteRouteText, sessionPosition, sessionDuration, cachedFilePath == null ? "" : cachedFilePath}), "~", "", "", -1, "...", new ValueCodec(3));
        } else {
            sessionText = null;
        }
        // Always written as v7 with 13 '|'-separated parts, matching the v7 branch of
        // loadSnapshot; without a session, part 12 is empty. apply() stores the change without
        // blocking the caller.
        editor.putString("snapshot",
                kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{"v7", themeName, likedText, recentIdsText, recentSongsText, recommendedText, likedPlaylistsText, userPlaylistsText, downloadsText, encodedSongId, positionText, durationText,
                sessionText == null ? "" : sessionText}), "|", "", "", -1, "...", null)).apply();
    }
}
