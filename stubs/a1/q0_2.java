// Stand-in for Compose's Shadow (blur radius, colour, offset) as the text-saver cases copied into app/codec/ValueCodec build it.
package a1;

public final class q0_2 {
    public final float blurRadius;
    public final long color;
    public final long offset;
    public q0_2(float blurRadius, long color, long offset) { this.blurRadius = blurRadius; this.color = color; this.offset = offset; }
}
