// Stand-in for Compose's TextRange packing as the text-saver cases copied into app/codec/ValueCodec call it: start in the high 32 bits, end in the low.
package app.convert;

public final class g0_2 {
    private g0_2() { }
    public static long b(int start, int end) { return ((long) start << 32) | (end & 0xFFFFFFFFL); }
}
