/*
 * Round-trips an AppPreferencesSnapshot through SnapshotStore and also loads hand-written snapshot
 * texts stored under the preferences key "snapshot". The v7 test saves with one store and loads
 * with a fresh one, so every field has to survive the stored text rather than an in-memory copy.
 * The other tests show three things: how loading settles the saved session against the top-level
 * playback fields, how v1 and v3 texts map onto today's fields, and that malformed text loads as
 * one fixed default snapshot instead of a partial one.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's state kept across restarts: SnapshotStore writes v7 and reads every version back. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    // Texts with the snapshot's own separators and non-ASCII characters.
    private static final RecentSongSnapshot SONG = new RecentSongSnapshot("id|1", "\u6b4c~\u540d", "A,B", "Al;bum", MusicSource.KUWO, LineType.MYSTERY_LINE1,
            "https://c.example/1.jpg", 215, SiteRoute.INTERNATIONAL, "{\"raw\":1}");
    /**
     * A song whose optional fields are all null or empty. Encoding it next to SONG checks absent
     * values as well as present ones.
     */
    private static final RecentSongSnapshot BARE_SONG = new RecentSongSnapshot("2", "n", "a", "", MusicSource.NETEASE, LineType.OFFICIAL, null, null, null, "");

    /**
     * Builds the URL-safe, unpadded Base64 of UTF-8 text. The hand-written v1 and v3 texts below
     * carry their ids in this form; for example, "x" and "y" joined by a comma form the v3 liked
     * set.
     */
    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Puts raw text straight into the store's preferences. commit() writes synchronously, so the
     * loadSnapshot() that follows reads it.
     */
    private SnapshotStore storeWith(String text) {
        SnapshotStore store = new SnapshotStore(context);
        store.prefs.edit().putString("snapshot", text).commit();
        return store;
    }

    @Test
    public void v7SnapshotReadsBackFieldForField() {
        MusicPlaylist liked = new MusicPlaylist("p1", "\u6536\u85cf|~", null, 12, "netease");
        MusicPlaylist own = new MusicPlaylist("u1", "Mine", "file:///cover.jpg", 2, "local-user");
        PlaybackSongSnapshot playing = new PlaybackSongSnapshot("s9", "Song", "Artist", "Album", MusicSource.TIDAL, LineType.STABLE_LINE1, "u9", "p9", "l9", "raw",
                null, 180, "https://c.example/9.jpg");
        PlaybackSessionSnapshot session = new PlaybackSessionSnapshot(playing, "https://a.example/9.m3u8", null, "[00:01.00]line~", Quality.EXHIGH, LineType.STABLE_LINE1,
                SiteRoute.DOMESTIC, 61000L, 180000L, null);
        // The liked set keeps insertion order and holds an id containing a comma, and the same
        // songs recur across several lists. Equality therefore checks order and escaping in every
        // collection.
        AppPreferencesSnapshot saved = new AppPreferencesSnapshot(AppTheme.DARK, new LinkedHashSet<>(Arrays.asList("b", "a,", "\u4e2d")), Arrays.asList("s9", "2"),
                Arrays.asList(SONG, BARE_SONG), Collections.singletonList(BARE_SONG), Collections.singletonList(liked),
                Arrays.asList(new UserMusicPlaylist(own, Arrays.asList(SONG, BARE_SONG)), new UserMusicPlaylist(liked, Collections.emptyList())),
                Collections.singletonList(new DownloadRecordSnapshot(42L, "Song - Artist", "\u5df2\u5b8c\u6210", "Music/GDmusic/Song.mp3")),
                "s9", 61000L, 180000L, session);

        new SnapshotStore(context).saveSnapshot(saved);
        AppPreferencesSnapshot loaded = new SnapshotStore(context).loadSnapshot();

        assertEquals(saved, loaded);
    }

    @Test
    public void sessionPositionWinsOverStoredFields() {
        PlaybackSongSnapshot playing = new PlaybackSongSnapshot("s1", "n", "a", "al", MusicSource.QQ, LineType.API, "u", "p", "l", "", null, null, null);
        PlaybackSessionSnapshot session = new PlaybackSessionSnapshot(playing, null, null, null, Quality.LOSSLESS, LineType.API, null, 5000L, 0L, "/cache/s1.mp3");
        SnapshotStore store = new SnapshotStore(context);
        // The top-level song id, position and duration ("other", 99, 99) differ from the session's
        // song s1, position 5000 and duration 0. The asserts show that the session's values
        // replace them.
        store.saveSnapshot(new AppPreferencesSnapshot(AppTheme.MINIMAL, Collections.emptySet(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "other", 99L, 99L, session));

        AppPreferencesSnapshot loaded = store.loadSnapshot();

        assertEquals("s1", loaded.lastPlayingSongId);
        assertEquals(5000L, loaded.lastPlaybackPositionMs);
        // The session's duration is used as is, even 0.
        assertEquals(0L, loaded.lastPlaybackDurationMs);
        assertEquals(session, loaded.playbackSession);
    }

    @Test
    public void olderVersionsAreRead() {
        String songs = encoding.SongEncoder.encode(SONG);
        // Split on '|', this text has nine fields: version, theme, liked ids, recent ids, recent
        // songs, empty recommended songs, last song id, position 1500 and duration 0. Fields that
        // v3 lacks, such as liked playlists and the session, load as empty or null. The stored
        // duration 0 is replaced, unlike the session's 0 in the test above.
        AppPreferencesSnapshot v3 = storeWith("v3|FRESH|" + b64("x") + "," + b64("y") + "|" + b64("y") + "|" + songs + "||" + b64("y") + "|1500|0").loadSnapshot();
        assertEquals(AppTheme.FRESH, v3.theme);
        assertEquals(new LinkedHashSet<>(Arrays.asList("x", "y")), v3.likedSongIds);
        assertEquals(Collections.singletonList("y"), v3.recentSongIds);
        assertEquals(Collections.singletonList(SONG), v3.recentSongs);
        assertEquals(Collections.emptyList(), v3.recommendedSongs);
        assertEquals(Collections.emptyList(), v3.likedPlaylists);
        assertEquals("y", v3.lastPlayingSongId);
        assertEquals(1500L, v3.lastPlaybackPositionMs);
        // A missing duration becomes four minutes.
        assertEquals(240000L, v3.lastPlaybackDurationMs);
        assertNull(v3.playbackSession);

        // A v1 text holds only the theme, the liked ids and an empty trailing field. Recent ids
        // come back empty and no last song is set.
        AppPreferencesSnapshot v1 = storeWith("v1|DARK|" + b64("x") + "|").loadSnapshot();
        assertEquals(AppTheme.DARK, v1.theme);
        assertEquals(Collections.singleton("x"), v1.likedSongIds);
        assertEquals(Collections.emptyList(), v1.recentSongIds);
        assertNull(v1.lastPlayingSongId);
    }

    @Test
    public void brokenFieldFallsBackToDefaultSnapshot() {
        // The expected result for every broken text. The asserts after the loop check that its
        // theme is MINIMAL and its duration 240000 ms.
        AppPreferencesSnapshot defaults = new AppPreferencesSnapshot(null, null, null, null, null, null, null, null, null, 0L, 0L, 4095);
        String good = encoding.SongEncoder.encode(SONG);
        // Cutting the encoded song at its last '~' drops its final field. The v7 texts have
        // fourteen '|'-separated fields, while the v6 one has six.
        List<String> broken = Arrays.asList(
                // a song record with a field missing
                "v7|DARK|||" + good.substring(0, good.lastIndexOf('~')) + "||||||0|0|",
                // an unknown theme
                "v7|NEON||||||||||0|0|",
                // a field count that does not match the version
                "v6|DARK|" + b64("x") + "||0|0",
                "");
        // The text itself is the assertion message, so a failure names the case that did not fall
        // back.
        for (String text : broken) {
            assertEquals(text, defaults, storeWith(text).loadSnapshot());
        }
        assertEquals(AppTheme.MINIMAL, defaults.theme);
        assertEquals(240000L, defaults.lastPlaybackDurationMs);
    }
}
