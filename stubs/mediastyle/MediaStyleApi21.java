// Bridge: mediastyle.MediaStyleApi21 is media 1.7.0's NotificationCompat.Api21Impl (package-private
// there): it makes the framework Notification.MediaStyle, fills in the compact actions and the
// session token, and sets it on the builder.
package mediastyle;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleApi21 {
    private MediaStyleApi21() {
    }

    public static Notification.MediaStyle createStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle fillIn(Notification.MediaStyle style, int[] compactActions, MediaSessionCompat.Token token) {
        if (compactActions != null) {
            style.setShowActionsInCompactView(compactActions);
        }
        if (token != null) {
            style.setMediaSession((MediaSession.Token) token.getToken());
        }
        return style;
    }

    public static void applyTo(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
