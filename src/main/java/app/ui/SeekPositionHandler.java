/*
 * Handles a seek to a position in milliseconds. h sends a SEEK intent with the position to
 * PlaybackForegroundService, then stores a copy of the MusicUiState held in uiState with the
 * clamped position. Last, it builds an AppPreferencesSnapshot from settingsState and that new
 * state and saves it through snapshotStore.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

import app.codec.AppPreferencesSnapshot;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.playback2.PlayerHost;

public final class SeekPositionHandler implements x4.l_2 {
    public final PlayerHost playerHost;
    /**
     * Holds the current MusicUiState; h replaces it with a copy instead of changing it in place.
     */
    public final androidx.compose.runtime.MutableState uiState;
    public final SnapshotStore snapshotStore;
    /**
     * PlayerScreen.buildState reads this together with the new UI state to form the saved
     * snapshot.
     */
    public final androidx.compose.runtime.MutableState settingsState;

    public SeekPositionHandler(PlayerHost playerHost, androidx.compose.runtime.MutableState lazyValue, SnapshotStore snapshotStore, androidx.compose.runtime.MutableState lazyValue2) {
        this.playerHost = playerHost;
        uiState = lazyValue;
        this.snapshotStore = snapshotStore;
        settingsState = lazyValue2;
    }

    @Override
    public final Object h(Object obj) {
        long jLongValue = ((Long) obj).longValue();
        PlayerHost host = playerHost;
        host.getClass();
        Context context = host.context;
        // The raw value goes to the service as extra_position_ms, negatives included; only the UI
        // copy below is clamped.
        Intent action = new Intent(context, (Class<?>) PlaybackForegroundService.class).setAction("com.example.gdmusic.action.SEEK");
        action.putExtra("extra_position_ms", jLongValue);
        action.getClass();
        context.startForegroundService(action);
        androidx.compose.runtime.MutableState state = uiState;
        // Negative positions become 0 in the UI copy, so -500 gives 0 while 65000 stays 65000. An
        // obj that is not a Long throws at the cast above.
        MusicUiState musicUiState = MusicUiState.copy((MusicUiState) state.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, jLongValue < 0 ? 0L : jLongValue, 0L, null, null, false, null, null, false, false, false, false, null, 1073610751);
        state.setValue(musicUiState);
        // buildState gets the new musicUiState directly instead of re-reading uiState, so the
        // snapshot matches the value just set.
        AppPreferencesSnapshot snapshot = PlayerScreen.buildState(settingsState, musicUiState);
        snapshotStore.saveSnapshot(snapshot);
        return kotlin.Unit.INSTANCE;
    }
}
