// Stand-in for Compose's packed Offset (a: x in the high 32 bits, y in the low, as float bits) as the text-saver cases copied into app/codec/ValueCodec build it. An Offset that Compose hands in is the real androidx.compose.ui.geometry.Offset.
package z0;

public final class b_2 {
    public final long a;
    public b_2(long a) { this.a = a; }
}
