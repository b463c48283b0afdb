// Stand-in for Compose's SetComposingTextCommand as app/search/FunctionDispatcher (kind 8) prints
// it: a the text (as in a_2), b the new cursor position.
package h2;

public final class s_2 extends g_2 {
    public final a_2.Text a;
    public final int b;

    public s_2(a_2.Text a, int b) {
        this.a = a;
        this.b = b;
    }
}
