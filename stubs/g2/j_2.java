// Stand-in for Compose's FontSynthesis (an inline class: a is its value) as the text copies in app/ui
// (LabelLambda, MusicContentLambda) unbox it.
package g2;

public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
