// Bridge: kotlin's ThreadsKt.thread (start a named thread running a block) under the name
// util.TextUtils2.startThread; runtime.TextUtils2.runNamed is its twin. fallbackCover is the song's
// cover URL helper of the first commit (text.TextUtils2.resolveUrl) under the name that
// app/lyrics/TrackResolveCoroutine calls.
package util;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static Thread startThread(String name, kotlin.jvm.functions.Function0<?> block) {
        return runtime.TextUtils2.runNamed(name, block::invoke);
    }

    public static String fallbackCover(app.codec.Song song) {
        return text.TextUtils2.resolveUrl(song);
    }
}
