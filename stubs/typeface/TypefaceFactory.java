// Stand-in for Compose's platform typeface factory, used by the library copy in text/font:
// makes a platform Typeface from a family name, a weight and a style (1 = italic).
package typeface;

import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceFactory {
    /**
     * fontWeight is the library copy's text.font.FontWeight, whose hashCode is its numeric weight
     * (taken that way so that this stand-in needs no first-commit class).
     */
    public static Typeface create(String familyName, Object fontWeight, int fontStyle) {
        int weight = fontWeight.hashCode();
        Typeface base = Typeface.create(familyName, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight, fontStyle == 1);
        }
        return Typeface.create(base, (weight >= 600 ? Typeface.BOLD : 0) | (fontStyle == 1 ? Typeface.ITALIC : 0));
    }
}
