/*
 * Gives a PlaceholderSpan width 40 and height 500. getSize must return 40 and write -500 into the
 * passed FontMetricsInt's ascent, because ascent counts upward as a negative number.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The span reserves its width and raises the line's ascent to its height. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderSpanTest {
    @Test
    public void reservesItsWidthAndHeight() {
        PlaceholderSpan span = new PlaceholderSpan();
        span.width = 40;
        span.height = 500;
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        assertEquals(40, span.getSize(new Paint(), "x", 0, 1, fm));
        assertEquals(-500, fm.ascent);
        assertEquals(500, span.getHeight());
    }
}
