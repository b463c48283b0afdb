// Stand-in: platform.NotificationApi36 is the notification builder's API 36 step. The build targets
// SDK 35, whose Notification.Builder has nothing of API 36 to set, so it leaves the builder as it is.
package platform;

import android.app.Notification;

public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void applyBuilderDefaults(Notification.Builder builder) {
    }
}
