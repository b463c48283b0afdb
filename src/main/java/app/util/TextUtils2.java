package app.util;

import app.codec.Song;

/** A song's cover address under the name that the track info bar uses. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String coverUrlOf(Song song) {
        return text.TextUtils2.INSTANCE.resolveUrl(song);
    }
}
