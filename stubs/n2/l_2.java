// Stand-in for Compose's TextDecoration (mask) as the text-saver cases copied into app/codec/ValueCodec build it.
package n2;

public final class l_2 {
    public final int mask;
    public l_2(int mask) { this.mask = mask; }
}
