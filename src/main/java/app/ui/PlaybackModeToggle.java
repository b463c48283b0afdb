/*
 * Moves the play mode on to the next PlayMode entry, tells PlaybackForegroundService about it, and
 * refreshes the song list and the status message. The four states are supplied together at
 * construction. invoke writes mode, songsState and uiState in that order, and it sends the service
 * Intent before the lists are touched.
 */
package app.ui;

import android.content.Intent;

import app.codec.MusicUiState;
import app.playback2.PlayMode;
import app.playback2.PlayerHost;
import com.zenveria.gdmusic.player.PlaybackForegroundService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PlaybackModeToggle implements Function0 {
    public final PlayerHost playerHost;

    public final androidx.compose.runtime.MutableState mode;

    public final androidx.compose.runtime.MutableState songsState;

    public final androidx.compose.runtime.MutableState queue;

    public final androidx.compose.runtime.MutableState uiState;

    public PlaybackModeToggle(PlayerHost playerHost, androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState queue, androidx.compose.runtime.MutableState songsState, androidx.compose.runtime.MutableState uiState) {
        this.playerHost = playerHost;
        this.mode = mode;
        this.queue = queue;
        this.songsState = songsState;
        this.uiState = uiState;
    }

    @Override // x4.Function0
    public final Object invoke() {
        // 切换到下一个播放模式（循环）
        kotlin.enums.EnumEntries entries = PlayMode.ENTRIES;
        // Example: with three entries, ordinal 2 plus 1 gives 3, and 3 mod 3 wraps back to the
        // first entry.
        mode.setValue((PlayMode) entries.get((((PlayMode) mode.getValue()).ordinal() + 1) % entries.size()));
        PlayMode value = (PlayMode) mode.getValue();
        Intent intent = new Intent(playerHost.context, PlaybackForegroundService.class).setAction("com.example.gdmusic.action.SET_PLAYBACK_MODE").putExtra("extra_queue_mode", value.name());
        playerHost.context.startService(intent);

        List list = (List) queue.getValue();
        // Only SHUFFLE reorders: it publishes a shuffled copy and leaves the list held in queue
        // unchanged, while any other mode republishes the queue list itself.
        if (((PlayMode) mode.getValue()) == PlayMode.SHUFFLE) {
            list = kotlin.collections.CollectionsKt.shuffled(list);
        }
        songsState.setValue(list);
        // The status text is a fixed prefix joined with the new mode's label.
        uiState.setValue(MusicUiState.copy((MusicUiState) uiState.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "\u5df2\u5207\u6362\u64ad\u653e\u6a21\u5f0f\uff1a".concat(((PlayMode) mode.getValue()).label), 536870911));
        return Unit.INSTANCE;
    }
}
