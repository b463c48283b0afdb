// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package effects;

public final class HostEffect implements functions.ClickAction {
    public HostEffect(host.HostComposition host, functions.ClickAction onDismissRequest, host.HostConfig config, unit.WindowInfoHolder windowInfo, int kind) {
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
