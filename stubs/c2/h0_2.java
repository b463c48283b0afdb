// Stand-in for the font attributes of a Compose span style as app/ui/MusicContentLambda (default
// kind) reads them: f the family, c the weight, d the style, e the synthesis (null when unset).
package c2;

public class h0_2 {
    public g2.p_2 f;
    public androidx.compose.ui.text.font.FontWeight c;
    public g2.i_2 d;
    public g2.j_2 e;
}
