// Stand-in for Compose's CommitTextCommand as app/search/FunctionDispatcher (kind 8)
// prints it: a the text (an AnnotatedString, text in e), b the new cursor position.
package h2;

public final class a_2 extends g_2 {
    public final Text a;
    public final int b;

    public a_2(Text a, int b) {
        this.a = a;
        this.b = b;
    }

    public static final class Text {
        public final String e;

        public Text(String e) {
            this.e = e;
        }
    }
}
