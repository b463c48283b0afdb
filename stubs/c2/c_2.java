// Stand-in for Compose's annotation type as the text-saver cases copied into app/codec/ValueCodec test it.
package c2;

public interface c_2 {
}
