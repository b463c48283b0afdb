// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public final class AnchorFactory implements kotlin.jvm.functions.Function0<Object> {
    private final AnchorInfo info;
    private final int offset;

    public AnchorFactory(AnchorInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((text.TextLayoutCache) info.textLayout).lineForOffset(offset);
    }
}
