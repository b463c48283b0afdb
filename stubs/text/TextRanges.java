// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
