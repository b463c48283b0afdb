// Bridge: mediastyle.MediaStyleApi34 is media 1.7.0's NotificationCompat.Api34Impl: the remote
// playback chip, set only when asked for.
package mediastyle;

import android.app.Notification;
import android.app.PendingIntent;

public final class MediaStyleApi34 {
    private MediaStyleApi34() {
    }

    public static Notification.MediaStyle setRemotePlaybackInfo(Notification.MediaStyle style, CharSequence deviceName, int iconResource, PendingIntent chipIntent, Boolean showRemotePlaybackInfo) {
        if (showRemotePlaybackInfo) {
            style.setRemotePlaybackInfo(deviceName, iconResource, chipIntent);
        }
        return style;
    }
}
