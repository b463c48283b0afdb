// Stand-in for Compose's AndroidParagraphIntrinsics as the text copies in app/ui (LabelLambda,
// MusicContentLambda) read it: e the font resolver, j the head of the resolved-typeface trackers.
package k2;

public class c_2 {
    public g2.d_2 e;
    public c1.b_2 j;
}
