// Stand-in for Compose's BiasAlignment.Vertical as the library copy app/layout/VerticalArranger
// uses it: bias -1 is the top, 0 the centre, 1 the bottom.
package align;

public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + this.bias));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof VerticalAlignment && Float.compare(((VerticalAlignment) other).bias, this.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
