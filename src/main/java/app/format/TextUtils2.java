package app.format;

import app.codec.MusicPlaylist;

/** A playlist's description line under the name that the mini player's playlist card uses. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String describe(MusicPlaylist playlist) {
        return app.text.TextUtils2.describePlaylist(playlist);
    }
}
