// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public class AnchorInfo {
    public Object textLayout;
    public int rawStartOffset;
    public int rawEndOffset;
    public int rawPreviousOffset = -1;
    public long selectableId;

    public AnchorOffset anchorAt(int offset) {
        return new AnchorOffset(((text.TextLayoutCache) textLayout).directionAt(offset), offset, selectableId);
    }
}
