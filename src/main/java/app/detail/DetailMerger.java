package app.detail;

import app.codec.Song;
import app.codec.SongDetail;

/**
 * Joins a song's detail with a second resolution of it (a line's follow-up request, the refresh of
 * the selected song): the first detail's values win, and each one it lacks (play URL, cover, cover
 * image, lyrics, the song's duration and cover) comes from the other.
 */
public final class DetailMerger {

    private DetailMerger() {
    }

    public static SongDetail merge(SongDetail detail, SongDetail other) {
        if (other == null) {
            return detail;
        }
        Song song = detail.song;
        Song extra = other.song;
        Song merged = new Song(song.id, song.name, song.artist, song.album, song.source, song.lineType, song.urlId,
                song.picId, song.lyricId, song.raw, song.siteRoute,
                song.durationSeconds != null ? song.durationSeconds : extra.durationSeconds,
                orElse(song.coverUrl, extra.coverUrl), song.fallbackNotice);
        return new SongDetail(merged, orElse(detail.playUrl, other.playUrl), orElse(detail.coverUrl, other.coverUrl),
                detail.coverBitmap != null ? detail.coverBitmap : other.coverBitmap, orElse(detail.lyric, other.lyric),
                detail.quality, detail.lineType, detail.siteRoute != null ? detail.siteRoute : other.siteRoute,
                detail.fallbackNotice != null ? detail.fallbackNotice : other.fallbackNotice);
    }

    private static String orElse(String value, String other) {
        return value == null || value.trim().isEmpty() ? other : value;
    }
}
