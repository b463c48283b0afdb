// Bridge: notification.NotificationApi31 is androidx.core 1.13.1's NotificationCompatBuilder.Api31Impl:
// actions need no authentication.
package notification;

import android.app.Notification;

public final class NotificationApi31 {
    private NotificationApi31() {
    }

    public static void applyActionDefaults(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
