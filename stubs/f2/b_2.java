// Bridge: f2.b_2 is Compose's typeface span (R8-merged, kind 1) as app/ui/MusicContentLambda sets it
// on a Spannable; it hands on to the platform's TypefaceSpan.
package f2;

import android.graphics.Typeface;

public final class b_2 extends android.text.style.TypefaceSpan {
    public final int kind;

    public b_2(int kind, Typeface typeface) {
        super(typeface);
        this.kind = kind;
    }
}
