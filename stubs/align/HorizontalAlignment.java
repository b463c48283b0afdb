// Stand-in for Compose's BiasAlignment.Horizontal as the library copy app/layout/HorizontalArranger
// uses it: bias -1 is the start edge, 0 the centre, 1 the end edge.
package align;

import unit.LayoutDirection;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round((space - size) / 2.0f * (1 + resolvedBias));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) other).bias, this.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
