package encoding;

import app.codec.RecentSongSnapshot;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Writes one RecentSongSnapshot as the record that prefs.Checks.decodeSongList reads back: ten
 * fields in declaration order (id, name, artist, album, source, lineType, coverUrl,
 * durationSeconds, siteRoute, raw), each in URL-safe Base64 without padding and joined by "~". A
 * null optional field is written as "". The text holds no ",", ";" or "|", so the song lists of
 * the snapshot can use them as separators.
 */
public final class SongEncoder {
    private SongEncoder() {
    }

    public static String encode(RecentSongSnapshot song) {
        String[] fields = {
                song.id, song.name, song.artist, song.album, song.source.name(), song.lineType.name(),
                song.coverUrl == null ? "" : song.coverUrl,
                song.durationSeconds == null ? "" : song.durationSeconds.toString(),
                song.siteRoute == null ? "" : song.siteRoute.name(),
                song.raw
        };
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                text.append('~');
            }
            text.append(Base64.getUrlEncoder().withoutPadding().encodeToString(fields[i].getBytes(StandardCharsets.UTF_8)));
        }
        return text.toString();
    }
}
