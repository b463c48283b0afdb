// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public final class AnchorOffset {
    public final style.FocusRequest direction;
    public final int offset;
    public final long selectableId;

    public AnchorOffset(style.FocusRequest direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
