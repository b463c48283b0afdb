// Bridge: notification.NotificationApi29 is androidx.core 1.13.1's NotificationCompatBuilder.Api29Impl
// as the service's inlined build() calls it: actions are not contextual, the builder takes the
// contextual-actions flag and no bubble.
package notification;

import android.app.Notification;

public final class NotificationApi29 {
    private NotificationApi29() {
    }

    public static void applyActionDefaults(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void applyBuilderDefaults(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
