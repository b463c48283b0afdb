// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package text;

public class TextLayoutCache {
    public Input layoutInput;

    public style.FocusRequest directionAt(int offset) {
        return style.FocusRequest.Ltr;
    }

    public int lineForOffset(int offset) {
        return 0;
    }

    public long boundaryAt(int offset) {
        return TextRanges.packRange(offset, offset);
    }

    public static class Input {
        public TextContent text;
    }
}
