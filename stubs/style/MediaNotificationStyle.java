// Bridge: style.MediaNotificationStyle is media 1.7.0's NotificationCompat.MediaStyle as the service
// fills it: the actions shown in the compact view and the session token. The service applies it to
// the framework builder through mediastyle.MediaStyleApi21.
package style;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaNotificationStyle {
    public int[] compactActions;
    public MediaSessionCompat.Token sessionToken;
}
