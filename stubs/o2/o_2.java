// Stand-in for Compose's TextUnit (packed in a) as the text-saver cases copied into app/codec/ValueCodec build it; c is the unspecified unit.
package o2;

public final class o_2 {
    public static final long c = 0L;
    public final long a;
    public o_2(long a) { this.a = a; }
}
