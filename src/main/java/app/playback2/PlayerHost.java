package app.playback2;

import android.content.Context;
import android.content.Intent;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.MusicUiState;
import app.codec.Song;
import app.codec.SongDetail;

/**
 * The UI's handle on the playback service: the commands of PlaybackServiceController plus the
 * play-mode and effect changes that the screen makes.
 */
public final class PlayerHost extends PlaybackServiceController {

    public PlayerHost(Context context) {
        super(context);
    }

    /** The mode after the given one (wrapping around), which the service also takes from now on. */
    public final PlayMode nextPlayMode(PlayMode mode) {
        PlayMode[] modes = PlayMode.values();
        PlayMode next = modes[(mode.ordinal() + 1) % modes.length];
        context.startService(new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.SET_PLAYBACK_MODE")
                .putExtra("extra_queue_mode", next.name()));
        return next;
    }

    /** The settings are saved by the caller; the service reads them back and applies them. */
    public final void applySettings(PlaybackEffectSettings settings) {
        context.startService(new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.APPLY_PLAYBACK_SETTINGS"));
    }

    /** Seeks ten seconds back, not before the start; the state shows the new position at once. */
    public final MusicUiState rewind(MusicUiState state) {
        return seekBy(state, -10_000L);
    }

    /** Seeks ten seconds ahead, not past a known duration. */
    public final MusicUiState fastForward(MusicUiState state) {
        return seekBy(state, 10_000L);
    }

    /**
     * The order the queue shows in: in SHUFFLE the songs in random order with the current one
     * first; in the other modes none, so the plain queue shows.
     */
    public final List<Song> orderQueue(PlayMode mode, List<Song> queue, MusicUiState state) {
        if (mode != PlayMode.SHUFFLE) {
            return Collections.emptyList();
        }
        List<Song> order = new ArrayList<>(queue);
        Collections.shuffle(order);
        SongDetail current = state.selectedDetail;
        if (current != null && order.remove(current.song)) {
            order.add(0, current.song);
        }
        return order;
    }

    private MusicUiState seekBy(MusicUiState state, long deltaMs) {
        long position = Math.max(0L, state.playbackPositionMs + deltaMs);
        if (state.playbackDurationMs > 0L) {
            position = Math.min(position, state.playbackDurationMs);
        }
        context.startService(new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.SEEK")
                .putExtra("extra_position_ms", position));
        // Mask 1073610751 keeps every field but the position.
        return MusicUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, position, 0L, null, null, false, null, null, false, false, false, false, null, 1073610751);
    }
}
