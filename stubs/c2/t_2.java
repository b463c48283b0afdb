// Stand-in for Compose's AnnotatedString.Range as the text-saver cases copied into app/codec/ValueCodec print it (b start, c end).
package c2;

public final class t_2 {
    public final int b;
    public final int c;
    public t_2(int b, int c) { this.b = b; this.c = c; }
}
