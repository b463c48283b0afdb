/*
 * Forces each line of a text range to a fixed height, which is lineHeight rounded up. The space
 * added or removed is split above and below the baseline by topRatio, or by the font's own ascent
 * share when topRatio is -1. alignTop and alignBottom can keep the font's ascent on the first line
 * and descent on the last. The metrics are computed on the first chooseHeight call with a
 * non-empty font and are then reused for every later line.
 */
package app.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import app.util.Preconditions;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    /**
     * Text end offset; a line ending exactly here is treated as the last line.
     */
    public final int endIndex;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final boolean clampToLine;
    /**
     * Ascent for the first line and descent for the last line, which keep the font values when
     * alignTop or alignBottom is set; Integer.MIN_VALUE in chosenAscent means nothing has been
     * computed yet.
     */
    public int chosenAscent;
    public int chosenDescent;
    /**
     * Ascent and descent that give exactly the target height, used at edges that are not the first
     * line's top or the last line's bottom.
     */
    public int computedAscent;
    public int computedDescent;
    /**
     * How far the chosen ascent and descent reach beyond the font's values; zero when the line
     * keeps its font metrics.
     */
    public int extraAscent;
    public int extraDescent;

    public TopRatioLineHeightSpan(float lineHeight, int endIndex, boolean alignTop, boolean alignBottom, float topRatio, boolean clampToLine) {
        this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.clampToLine = clampToLine;
        this.chosenAscent = Integer.MIN_VALUE;
        this.computedAscent = Integer.MIN_VALUE;
        this.computedDescent = Integer.MIN_VALUE;
        this.chosenDescent = Integer.MIN_VALUE;
        // Accepts ratios from 0 to 1 inclusive, or exactly -1, which selects the font's own ascent
        // share.
        if ((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f) {
            return;
        }
        Preconditions.require("topRatio should be in [0..1] range or -1");
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int descent = fm.descent;
        int ascent = fm.ascent;
        // A font with no height is left untouched.
        boolean isEmpty = descent - ascent <= 0;
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.endIndex;
        boolean alignBottom = this.alignBottom;
        boolean alignTop = this.alignTop;
        if (isEmpty) {
            return;
        }
        // A single line that is both first and last, with both alignments set, keeps its font
        // metrics unchanged.
        if (!isFirstLine || !isLastLine || !alignTop || !alignBottom) {
            // Metrics are computed once and reused for every line of the span
            if (this.chosenAscent == Integer.MIN_VALUE) {
                // Example: lineHeight 30.2 becomes 31; with ascent -20 and descent 5 the font
                // height is 25, so extra is 6.
                float ceilHeight = (float) Math.ceil(this.lineHeight);
                int targetHeight = (int) ceilHeight;
                int extra = targetHeight - (descent - ascent);
                // With clampToLine, a font already at least as tall as the target keeps its
                // metrics instead of being shrunk.
                if (this.clampToLine && extra <= 0) {
                    int fontAscent = fm.ascent;
                    this.computedAscent = fontAscent;
                    int fontDescent = fm.descent;
                    this.computedDescent = fontDescent;
                    this.chosenAscent = fontAscent;
                    this.chosenDescent = fontDescent;
                    this.extraAscent = 0;
                    this.extraDescent = 0;
                } else {
                    float ratio = this.topRatio;
                    if (ratio == -1.0f) {
                        // Uses the ascent's share of the font height, 20 / 25 = 0.8 in the example
                        // above.
                        ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                    }
                    // Positive extra is added below by the share 1 - ratio; negative extra is
                    // removed below by the share ratio; both are rounded up. With extra 6 at ratio
                    // 0.5 the descent gains 3, giving descent 8 and ascent 8 - 31 = -23. With
                    // extra -5 at ratio 0.5, ceil(-2.5) = -2 gives descent 3 and ascent -17.
                    int newDescent = fm.descent + ((int) (extra <= 0 ? (float) Math.ceil(extra * ratio) : (float) Math.ceil((1.0f - ratio) * extra)));
                    this.computedDescent = newDescent;
                    int newAscent = newDescent - targetHeight;
                    this.computedAscent = newAscent;
                    if (alignTop) {
                        newAscent = fm.ascent;
                    }
                    this.chosenAscent = newAscent;
                    if (alignBottom) {
                        newDescent = fm.descent;
                    }
                    this.chosenDescent = newDescent;
                    this.extraAscent = fm.ascent - newAscent;
                    this.extraDescent = newDescent - fm.descent;
                }
            }
            // Interior edges always take the computed values, so stacked lines keep the target
            // height.
            fm.ascent = isFirstLine ? this.chosenAscent : this.computedAscent;
            fm.descent = isLastLine ? this.chosenDescent : this.computedDescent;
        }
    }
}
