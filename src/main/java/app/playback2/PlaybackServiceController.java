package app.playback2;

import android.content.Context;
import android.content.Intent;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

import java.util.List;

/**
 * Sends PlaybackForegroundService its commands. The service takes no binding, so every command is
 * an explicit intent with a com.example.gdmusic.action.* action, started on the service.
 */
public class PlaybackServiceController {

    public final Context context;

    public PlaybackServiceController(Context context) {
        this.context = context;
    }

    public final void dispatch(PlaybackAction action) {
        context.startService(new Intent(context, PlaybackForegroundService.class).setAction(action.action));
    }

    /**
     * Replaces the service's queue, plays the item at index and sets the play mode. The service
     * then posts its foreground notification, so it is started as a foreground service.
     */
    public final void setQueue(List<PlaybackQueueItem> items, int index, PlayMode mode) {
        int size = items.size();
        String[] urls = new String[size];
        String[] titles = new String[size];
        String[] artists = new String[size];
        String[] coverUrls = new String[size];
        for (int i = 0; i < size; i++) {
            PlaybackQueueItem item = items.get(i);
            urls[i] = item.url;
            titles[i] = item.title;
            artists[i] = item.artist;
            coverUrls[i] = item.coverUrl == null ? "" : item.coverUrl;
        }
        Intent intent = new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.PLAY")
                .putExtra("extra_queue_urls", urls)
                .putExtra("extra_queue_titles", titles)
                .putExtra("extra_queue_artists", artists)
                .putExtra("extra_queue_cover_urls", coverUrls)
                .putExtra("extra_queue_index", index)
                .putExtra("extra_queue_mode", mode.name());
        context.startForegroundService(intent);
    }
}
