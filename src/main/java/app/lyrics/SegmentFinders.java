/*
 * Static helpers for Android text segment finders: an unchecked cast to SegmentFinder, a
 * grapheme-cluster finder built from text and paint, and an empty method.
 */
package app.lyrics;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinders {
    public static SegmentFinder asSegmentFinder(final Object value) {
        // A non-SegmentFinder value throws ClassCastException.
        return (SegmentFinder) value;
    }
    
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(final CharSequence text, final TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }
    
    public static void noOp() {
        // Intentionally empty.
    }
}
