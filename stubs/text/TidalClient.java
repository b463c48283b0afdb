// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: a packed text range, start in the high 32 bits.
package text;

public final class TidalClient {
    public static int defaultValue;

    private TidalClient() {
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static boolean getCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 4294967295L);
    }
}
