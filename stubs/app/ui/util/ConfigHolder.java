// Bridge: kotlin's empty list (EmptyList) under the name app.ui.util.ConfigHolder.EMPTY.
package app.ui.util;

public final class ConfigHolder {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private ConfigHolder() {
    }
}
