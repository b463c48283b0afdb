// Stand-in for the Compose annotation kind that the text-saver cases copied into app/codec/ValueCodec (15) single out.
package c2;

public final class w_2 implements c2.c_2 {
}
