// Stand-in for Compose's packed IntOffset as the library copies (app/painter, MusicRequestTask.kt)
// name it: x in the high 32 bits, y in the low 32 bits.
package app.geometry;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toStringPacked(long packed) {
        return "(" + ((int) (packed >> 32)) + ", " + ((int) packed) + ')';
    }
}
