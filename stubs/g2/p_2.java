// Stand-in for Compose's FontFamily as the text copies in app/ui (LabelLambda, MusicContentLambda)
// hand it to the font resolver (g2.e_2.b).
package g2;

public class p_2 {
}
