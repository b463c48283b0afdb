/*
 * Computes the vertical offset of content inside a container, keeping a margin at the top and
 * bottom. If the content is shorter than the height minus both margins, the alignment's offset is
 * clamped between margin and height - margin - content. Otherwise the content is centered and the
 * margin is ignored. equals and hashCode include both the alignment and the margin.
 */
package app.layout;

import align.VerticalAlignment;

import format.Formatter;

import unit.Density;

import app.ui.util.ComposeUtilsKt;

public final class VerticalArranger implements VerticalPosition {

    public final VerticalAlignment alignment;
    public final int margin;

    public VerticalArranger(VerticalAlignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int position(Density density, long totalSize, int contentHeight) {
        // The mask keeps only the low 32 bits, which hold the height, so the width in the high
        // bits does not affect it.
        int containerHeight = (int) (totalSize & 0xFFFFFFFFL);
        int maxAvailable = containerHeight - (this.margin * 2);

        // Handling overflow scenario where content is larger than container
        if (contentHeight >= maxAvailable) {
            float direction = (1 + 0f);
            // Example: height 100, margin 10 and content 90 leave 80 available, so the content is
            // centered at round(5.0) = 5.
            return Math.round(direction * ((containerHeight - contentHeight) / 2f));
        } else {
            int alignedOffset = this.alignment.align(contentHeight, containerHeight);
            // Example: height 100, margin 10 and content 30 clamp the offset into [10, 60], so an
            // aligned offset of 0 becomes 10.
            return ComposeUtilsKt.coerceInInt(alignedOffset, this.margin, (containerHeight - this.margin) - contentHeight);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalArranger)) return false;
        VerticalArranger o = (VerticalArranger) other;
        return this.alignment.equals(o.alignment) && this.margin == o.margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        // Appends the margin and a closing parenthesis, for example "Vertical(alignment=...,
        // margin=8)".
        return Formatter.appendClosing(sb, this.margin, ')');
    }
}
