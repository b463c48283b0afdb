// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package container;

public final class TextIo {
    private TextIo() {
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }
}
