// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package graphics;

public final class TextSizing {
    private TextSizing() {
    }

    /** The value of a packed text size: the float in the low 32 bits. */
    public static float factorOf(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }

    /** The packed size with its value replaced and its unit (the high 32 bits) kept. */
    public static long withFactor(float value, long size) {
        return (size & -4294967296L) | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
