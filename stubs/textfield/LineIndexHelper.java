// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package textfield;

public final class LineIndexHelper {
    private LineIndexHelper() {
    }

    /** The start of the paragraph (line) that holds offset. */
    public static int boundaryStart(String text, int offset) {
        return text.lastIndexOf('\n', Math.max(0, offset - 1)) + 1;
    }

    /** The end of the paragraph (line) that holds offset. */
    public static int boundaryEnd(String text, int offset) {
        int end = text.indexOf('\n', offset);
        return end < 0 ? text.length() : end;
    }
}
