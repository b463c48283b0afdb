// Stand-in for Compose's packed IntSize as the library copy app/painter/BitmapPainter names it:
// width in the high 32 bits, height in the low 32 bits.
package app.geometry;

public final class PackedSize {
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toStringPacked(long packed) {
        return ((int) (packed >> 32)) + " x " + ((int) packed);
    }
}
