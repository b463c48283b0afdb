// Stand-in for Compose's TextUnitType (a: the type bits) as the text-saver cases copied into app/codec/ValueCodec read it.
package o2;

public final class p_2 {
    public final long a;
    public p_2(long a) { this.a = a; }
}
