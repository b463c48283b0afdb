// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package runtime;

public final class GroupKinds {
    public static final Object movableContentKey = new Object();

    private GroupKinds() {
    }
}
