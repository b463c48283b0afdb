// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package input;

public final class TextFieldValue {
    public final text.TextContent text;
    public final long selection;

    public TextFieldValue(text.TextContent text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
