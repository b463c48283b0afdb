// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public final class AnchorSearch implements kotlin.jvm.functions.Function0<Object> {
    private final AnchorInfo info;
    private final int offset;

    public AnchorSearch(AnchorInfo info, int offset, int other, AnchorState state, kotlin.Lazy line) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.anchorAt(offset);
    }
}
