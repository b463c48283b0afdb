// Bridge: kotlin's TextStreamsKt.readText under the name v.TextIo.readAll (the Kotlin part of
// a merged class).
package v;

public final class TextIo {
    private TextIo() {
    }

    public static String readAll(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
