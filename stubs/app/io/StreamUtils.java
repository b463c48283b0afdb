// Bridge: kotlin's ByteStreamsKt.copyTo under the name app.io.StreamUtils.
package app.io;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static long copy(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
