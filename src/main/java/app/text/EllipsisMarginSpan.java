/*
 * Zero-width leading margin span that draws nothing. On a layout's ellipsized last line it shifts
 * the canvas right by the sum of the line's ellipsis start and ellipsis width as computed by
 * LayoutUtils.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.util.LayoutUtils;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int b, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or a paint there is nothing to measure, so the canvas is left alone.
        if (layout == null || p == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset == layout.getLineCount() - 1) {
            TextLayoutType textLayoutType = TextLayoutDefaults.DEFAULT;
            int ellipsisCount = layout.getEllipsisCount(lineForOffset);
            if (ellipsisCount > 0) {
                float fEllipsisStart = LayoutUtils.ellipsisStart(layout, lineForOffset, p);
                float fEllipsisWidth = LayoutUtils.ellipsisWidth(layout, lineForOffset, p) + fEllipsisStart;
                // A zero offset leaves the canvas unmoved.
                if (fEllipsisWidth == 0.0f) {
                    return;
                }
                c.getClass();
                c.translate(fEllipsisWidth, 0.0f);
            }
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        // No margin space is reserved, so the span affects only the canvas position.
        return 0;
    }
}
