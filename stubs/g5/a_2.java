// Bridge: kotlin's Charsets.UTF_8 under the renamed name g5.a_2.a.
package g5;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
