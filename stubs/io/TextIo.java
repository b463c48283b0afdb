// Bridge: kotlin's TextStreamsKt.readText under the name io.TextIo.
package io;

public final class TextIo {
    private TextIo() {
    }

    public static String readFully(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
