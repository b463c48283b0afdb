// Stand-in for Compose's SpanStyle as the text-saver cases copied into app/codec/ValueCodec restore it.
package app.convert;

public class h0_2 {
}
