package app.text;

import app.codec.MusicPlaylist;
import app.codec.Song;

/**
 * Texts of the screens' rows: a song's cover address (describe and fromSong, as the player bar and
 * the song panel load it) and a playlist's description line (its provider).
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String describe(Song song) {
        return text.TextUtils2.INSTANCE.resolveUrl(song);
    }

    public static String fromSong(Song song) {
        return text.TextUtils2.INSTANCE.resolveUrl(song);
    }

    public static String describePlaylist(MusicPlaylist playlist) {
        String provider = playlist.provider;
        return provider == null || provider.trim().isEmpty() ? "歌单" : provider;
    }
}
