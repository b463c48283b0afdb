// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package text;

public final class TextContent {
    public final String value;

    public TextContent(String value) {
        this.value = value;
    }

    public TextContent subSequence(int start, int end) {
        return new TextContent(value.substring(start, end));
    }
}
