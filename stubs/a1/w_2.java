// Bridge: a1.w_2 is Compose's Color under its compiled name. Instances are the boxed colour that
// the compiled code builds for lists (new w_2(value)); box() gives the library's boxed Color. The
// statics hand on to Color: b = copy(alpha), c(a, b) = equals, i = toString, c = White,
// g = Unspecified, h_2 = the int that the compiled hashCode reads and drops.
package a1;

import androidx.compose.ui.graphics.Color;

public final class w_2 {
    public static final long c = bridge.Graphics.White;
    public static final long g = bridge.Graphics.Unspecified;
    public static final int h_2 = 0;

    public final long j;
    /** The same packed colour under the name that the text-saver cases of app/codec/ValueCodec read. */
    public final long a;

    public w_2(long value) {
        this.j = value;
        this.a = value;
    }

    public Color box() {
        return (Color) bridge.Graphics.box(j);
    }

    public static long b(float alpha, long color) {
        return bridge.Graphics.withAlpha(alpha, color);
    }

    public static boolean c(long first, long second) {
        return bridge.Graphics.colorEquals(first, second);
    }

    public static String i(long color) {
        return bridge.Graphics.colorString(color);
    }
}
