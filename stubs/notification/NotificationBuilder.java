// Bridge: notification.NotificationBuilder is androidx.core 1.13.1's NotificationCompat.Builder as the
// service's inlined build() reads it: the fields that the service fills, and setStyle. The library's
// own fields are package-private, so this holder keeps them under the names the service uses.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import style.MediaNotificationStyle;

public final class NotificationBuilder {
    public Context context;
    public ArrayList<NotificationCompat.Action> actions;
    public ArrayList<Object> personList;
    public ArrayList<NotificationCompat.Action> invisibleActions;
    public ArrayList<String> people;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public boolean showWhen;
    public int visibility;
    public String channelId;
    public boolean allowSystemGeneratedContextualActions;
    public Notification notification;
    public Bundle extras;
    public MediaNotificationStyle style;

    public void setStyle(MediaNotificationStyle style) {
        this.style = style;
    }
}
