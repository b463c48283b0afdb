// Stand-in for the R8 outline app.log.TextUtils2: textOf reads a song's cover URL, as the other
// song text helpers of the first commit do (text.TextUtils2.resolveUrl); ValueConverter's kind 28
// drops a blank one.
package app.log;

import app.codec.Song;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String textOf(Song song) {
        return song.coverUrl;
    }
}
