// Stand-in for Compose's TextGeometricTransform (scale x, skew x) as the text-saver cases copied into app/codec/ValueCodec build it.
package n2;

public final class p_2 {
    public final float scaleX;
    public final float skewX;
    public p_2(float scaleX, float skewX) { this.scaleX = scaleX; this.skewX = skewX; }
}
