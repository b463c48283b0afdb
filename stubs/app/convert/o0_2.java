// Stand-in for Compose's TextRange (packed start and end) as the text-saver cases copied into app/codec/ValueCodec build it.
package app.convert;

public final class o0_2 {
    public final long packed;
    public o0_2(long packed) { this.packed = packed; }
}
