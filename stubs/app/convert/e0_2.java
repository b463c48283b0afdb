// Stand-in for a Compose text Saver whose restore function e the text-saver cases copied into app/codec/ValueCodec call.
package app.convert;

public final class e0_2 {
    public final x4.l_2 e;
    public e0_2(x4.l_2 e) { this.e = e; }
}
