// Stand-in for Compose's TypefaceResult as app/search/FunctionDispatcher (kind 3) reads it: d is
// the resolved typeface.
package g2;

public class r_2 {
    public Object d;
}
