// Bridge: kotlin.io's ByteStreamsKt under the renamed name v4.a_2; d is copyTo with the default buffer.
package v4;

import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    private a_2() {
    }

    public static long d(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
