// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package host;

public final class HostKeys {
    public static final functions.ClickAction UUID_FACTORY = java.util.UUID::randomUUID;

    private HostKeys() {
    }
}
