/*
 * Replacement span that paints nothing and reserves its width, widening the line's font metrics so
 * at least its height fits above the baseline. getSize does the layout: it stores the paint's font
 * metrics and sets laidOut. getHeight and getFontMetrics depend on that call having happened.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;
import app.util.Preconditions;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;
    public int width;
    public int height;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached when getSize has not yet stored metrics; either statement ends in an exception.
        Intrinsics.checkNotNullParameter(null, "fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Preconditions.require("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Font ascent is negative and descent positive, so a valid line has a descent greater than
        // its ascent.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions.check("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) (float) Math.ceil(this.width);
        this.height = (int) (float) Math.ceil(this.height);
        // fm may be null, in which case only the width is returned.
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Example: a font ascent of -20 with height 30 raises the line to ascent -30, and top
            // then takes the smaller of the font's top and -30 so the line box covers the
            // placeholder.
            if (fm.ascent > (-getHeight())) {
                fm.ascent = -getHeight();
            }
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        if (!this.laidOut) {
            Preconditions.require("PlaceholderSpan is not laid out yet.");
        }
        // The width is the horizontal advance the layout reserves for the span.
        return this.width;
    }
}
