// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public class AnchorState {
    public AnchorInfo currentInfo;
    public boolean forward = true;

    public int direction() {
        return 0;
    }
}
