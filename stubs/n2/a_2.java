// Stand-in for Compose's BaselineShift as the text-saver cases copied into app/codec/ValueCodec build it.
package n2;

public final class a_2 {
    public final float multiplier;
    public a_2(float multiplier) { this.multiplier = multiplier; }
}
