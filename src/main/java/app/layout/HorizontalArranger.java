/*
 * Computes the horizontal offset of content inside a container for a given alignment, with no
 * margin. When the content is narrower than the container, the alignment's offset is clamped to
 * [0, containerWidth - contentWidth]. Otherwise the content is centered, which gives a negative or
 * zero offset. equals compares only the alignment, and hashCode uses the alignment's bias.
 */
package app.layout;

import align.HorizontalAlignment;

import unit.Density;
import unit.LayoutDirection;

import app.ui.util.ComposeUtilsKt;

public final class HorizontalArranger implements HorizontalPosition {

    public final HorizontalAlignment alignment;

    public HorizontalArranger(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(Density density, long totalSize, int contentWidth, LayoutDirection layoutDirection) {
        // The width is in the high 32 bits of the packed size; for example, width 100 and height
        // 50 pack as (100L << 32) | 50.
        int containerWidth = (int) (totalSize >> 32);

        if (contentWidth >= containerWidth) {
            // Content at least as wide as the container is centered.
            float direction = 1 + (layoutDirection != LayoutDirection.Ltr ? 0.0F * -1 : 0.0F);
            // Example: container 100 and content 140 give round(-20.0) = -20, so the content
            // overhangs 20 on each side.
            return Math.round(direction * ((containerWidth - contentWidth) / 2f));
        } else {
            // Calculate relative offset based on Alignment
            int alignedOffset = this.alignment.align(contentWidth, containerWidth, layoutDirection);

            // Coerce within bounds to prevent drawing outside visible area
            return ComposeUtilsKt.coerceInInt(alignedOffset, 0, containerWidth - contentWidth);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalArranger)) return false;
        HorizontalArranger o = (HorizontalArranger) other;
        return this.alignment.equals(o.alignment);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) stands for the zero margin, following the same margin-plus-bias
        // formula as VerticalArranger.
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
