// Bridge: kotlin's TextStreamsKt.readText under the name app.io.TextIo.
package app.io;

public final class TextIo {
    private TextIo() {
    }

    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
