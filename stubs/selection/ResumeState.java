// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public class ResumeState {
    public textfield.TextLayout textLayout;
    public input.TextFieldValue value = new input.TextFieldValue(new text.TextContent(""), 0L);

    public input.TextFieldValue currentValue() {
        return value;
    }

    public long handlePosition(boolean isStartHandle) {
        return 0L;
    }
}
