// Stand-in for Compose's FontStyle (an inline class: a is its value, 0 normal, 1 italic) as the text
// copies in app/ui (LabelLambda, MusicContentLambda) unbox it.
package g2;

public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
