package prefs;

import app.codec.AppTheme;
import app.codec.DownloadRecordSnapshot;
import app.codec.LineType;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.PlaybackSessionSnapshot;
import app.codec.PlaybackSongSnapshot;
import app.codec.Quality;
import app.codec.RecentSongSnapshot;
import app.codec.SiteRoute;
import app.codec.UserMusicPlaylist;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The field decoders of SnapshotStore.loadSnapshot, each the inverse of what saveSnapshot and
 * ValueCodec write: texts are URL-safe Base64 without padding, records join their fields with "~",
 * lists join their records with "," (a user playlist's songs with ";"). A field that does not
 * decode throws, and loadSnapshot then falls back to the default snapshot.
 */
public final class Checks {
    private Checks() {
    }

    /** The theme stored by name(). */
    public static AppTheme parseTheme(String text) {
        return AppTheme.valueOf(text);
    }

    /** One Base64 field back to its text. */
    public static String decodeText(String text) {
        return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
    }

    /** Ids written through ValueCodec(0) or (5) and joined by ",". */
    public static List<String> decodeIdList(String text) {
        List<String> ids = new ArrayList<>();
        for (String part : records(text, ",")) {
            ids.add(decodeText(part));
        }
        return ids;
    }

    /** Songs written through SongEncoder and joined by ",". */
    public static List<RecentSongSnapshot> decodeSongList(String text) {
        List<RecentSongSnapshot> songs = new ArrayList<>();
        for (String part : records(text, ",")) {
            songs.add(decodeSong(part));
        }
        return songs;
    }

    /** Playlists written through ValueCodec(8) and joined by ",". */
    public static List<MusicPlaylist> decodePlaylistList(String text) {
        List<MusicPlaylist> playlists = new ArrayList<>();
        for (String part : records(text, ",")) {
            playlists.add(decodePlaylist(part));
        }
        return playlists;
    }

    /** User playlists written through ValueCodec(9): the playlist and its ";"-joined songs. */
    public static List<UserMusicPlaylist> decodeUserPlaylistList(String text) {
        List<UserMusicPlaylist> playlists = new ArrayList<>();
        for (String part : records(text, ",")) {
            String[] fields = fields(part, 2);
            List<RecentSongSnapshot> songs = new ArrayList<>();
            for (String song : records(fields[1], ";")) {
                songs.add(decodeSong(song));
            }
            playlists.add(new UserMusicPlaylist(decodePlaylist(fields[0]), songs));
        }
        return playlists;
    }

    /** Download records written through ValueCodec(10): id, title, summary and path. */
    public static List<DownloadRecordSnapshot> decodeDownloadList(String text) {
        List<DownloadRecordSnapshot> records = new ArrayList<>();
        for (String part : records(text, ",")) {
            String[] fields = fields(part, 4);
            records.add(new DownloadRecordSnapshot(Long.parseLong(fields[0]), fields[1], fields[2], fields[3]));
        }
        return records;
    }

    /** The v7 session field; an empty field means no session. */
    public static PlaybackSessionSnapshot decodePlaybackSession(String text) {
        if (text.isEmpty()) {
            return null;
        }
        String[] fields = fields(text, 10);
        String[] song = fields(fields[0], 13);
        PlaybackSongSnapshot songSnapshot = new PlaybackSongSnapshot(song[0], song[1], song[2], song[3], MusicSource.valueOf(song[4]), LineType.valueOf(song[5]),
                song[6], song[7], song[8], song[9], route(song[10]), song[11].isEmpty() ? null : Integer.valueOf(song[11]), emptyToNull(song[12]));
        return new PlaybackSessionSnapshot(songSnapshot, emptyToNull(fields[1]), emptyToNull(fields[2]), emptyToNull(fields[3]), Quality.valueOf(fields[4]),
                LineType.valueOf(fields[5]), route(fields[6]), Long.parseLong(fields[7]), Long.parseLong(fields[8]), emptyToNull(fields[9]));
    }

    private static RecentSongSnapshot decodeSong(String text) {
        String[] fields = fields(text, 10);
        return new RecentSongSnapshot(fields[0], fields[1], fields[2], fields[3], MusicSource.valueOf(fields[4]), LineType.valueOf(fields[5]),
                emptyToNull(fields[6]), fields[7].isEmpty() ? null : Integer.valueOf(fields[7]), route(fields[8]), fields[9]);
    }

    private static MusicPlaylist decodePlaylist(String text) {
        String[] fields = fields(text, 5);
        return new MusicPlaylist(fields[0], fields[1], emptyToNull(fields[2]), Integer.parseInt(fields[3]), fields[4]);
    }

    /** The non-empty records of a list; the empty text is the empty list. */
    private static List<String> records(String text, String separator) {
        List<String> parts = new ArrayList<>();
        for (String part : text.split(separator, -1)) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    /** A record's "~"-joined Base64 fields, decoded; the count must match what was written. */
    private static String[] fields(String text, int count) {
        String[] parts = text.split("~", -1);
        if (parts.length != count) {
            throw new IllegalArgumentException("Expected " + count + " fields, got " + parts.length);
        }
        for (int i = 0; i < parts.length; i++) {
            parts[i] = decodeText(parts[i]);
        }
        return parts;
    }

    private static SiteRoute route(String name) {
        return name.isEmpty() ? null : SiteRoute.valueOf(name);
    }

    private static String emptyToNull(String text) {
        return text.isEmpty() ? null : text;
    }
}
