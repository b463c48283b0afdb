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
     * Replaces the service's queue with the playable items (ComposeUtilsKt.buildQueueSnapshot: blank ones
     * dropped, the index clamped), plays the item at index and sets the play mode. The service then posts its
     * foreground notification, so it is started as a foreground service.
     */
    public final void setQueue(List<PlaybackQueueItem> items, int index, PlayMode mode) {
        PlaybackQueuePayload payload = app.ui.util.ComposeUtilsKt.buildQueueSnapshot(index, items);
        Intent intent = new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.PLAY")
                .putExtra("extra_queue_urls", payload.urls)
                .putExtra("extra_queue_titles", payload.titles)
                .putExtra("extra_queue_artists", payload.artists)
                .putExtra("extra_queue_cover_urls", payload.coverUrls)
                .putExtra("extra_queue_index", payload.index)
                .putExtra("extra_queue_mode", mode.name());
        context.startForegroundService(intent);
    }
}
