// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package state;

public final class PointerStateHolder implements functions.ClickAction {
    public PointerStateHolder(int initial, int kind) {
    }

    @Override
    public Object run() {
        return new PointerState();
    }
}
