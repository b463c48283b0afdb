// Bridge: kotlin.io's ByteStreamsKt under its renamed name v4.a_2; d(in, out) is copyTo with the default buffer.
package v4;

public final class a_2 {
    private a_2() {
    }

    public static long d(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
