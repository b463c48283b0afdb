/*
 * Checks the player bar's mode toggle and previous/next actions without any composition. Each
 * action is built with a PlayerHost on the Robolectric application and run directly. The command
 * it sends is then read as the started service intent from the application shadow, and the message
 * is read from a MusicUiState held in a MutableState. The mode test also checks how the shown
 * queue is reordered and restored as the mode changes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codec.AppTheme;
import app.codec.Destination;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.playback2.PlayMode;
import app.playback2.PlayerHost;

/** The player bar's mode and track buttons: the service gets the command, the UI the message. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControlActionsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final PlayerHost host = new PlayerHost(app);
    /**
     * The state is untyped, so every read casts back to MusicUiState.
     */
    private final MutableState uiState = state(new MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS,
            AppTheme.MINIMAL, Destination.HOME, new LinkedHashSet(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, 0L, 0L, null, null, false,
            Collections.emptyList(), Collections.emptyList(), null, false, false, false, false, null));

    /**
     * Java has no default arguments, so the structural equality policy that Kotlin's
     * mutableStateOf uses by default is passed explicitly.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // The states are written outside a composition: their apply is posted to the main looper; run it
    // before the looper is reset, so that the UI dispatcher of a later composition isn't left waiting.
    @After
    public void applyStateWrites() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void modeToggleWrapsToTheNextModeAndTellsTheService() {
        // Starting from SINGLE, the first toggle must give SHUFFLE and the second SEQUENCE.
        MutableState mode = state(PlayMode.SINGLE);
        List queue = Arrays.asList("a", "b", "c");
        MutableState shown = state(queue);
        // The toggle gets two states holding the same queue plus the shown list; only the shown
        // list is read back, and in shuffle its order may change, so it is compared as a set.
        PlaybackModeToggle toggle = new PlaybackModeToggle(host, mode, state(queue), shown, uiState);

        toggle.invoke();
        assertEquals(PlayMode.SHUFFLE, mode.getValue());
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals("com.example.gdmusic.action.SET_PLAYBACK_MODE", intent.getAction());
        // The service receives the mode as its enum name in a string extra.
        assertEquals("SHUFFLE", intent.getStringExtra("extra_queue_mode"));
        assertEquals(new HashSet(queue), new HashSet((List) shown.getValue()));
        // The message only has to end with the mode's label, so any text before the label is free.
        assertTrue(((MusicUiState) uiState.getValue()).message.endsWith(PlayMode.SHUFFLE.label));

        toggle.invoke();
        assertEquals(PlayMode.SEQUENCE, mode.getValue());
        // Leaving shuffle must restore the exact original order, so list equality is used here,
        // not a set.
        assertEquals(queue, shown.getValue());
    }

    @Test
    public void trackButtonsSendPreviousAndNext() {
        // The integer picks the direction: 0 sends PREVIOUS and 1 sends NEXT.
        new SwitchTrackAction(host, uiState, 0).run();
        // getNextStartedService removes the intent it returns, so each read has to follow its own
        // action, in this order.
        String previous = shadowOf(app).getNextStartedService().getAction();
        String previousMessage = ((MusicUiState) uiState.getValue()).message;
        new SwitchTrackAction(host, uiState, 1).run();
        String next = shadowOf(app).getNextStartedService().getAction();

        assertEquals("com.example.gdmusic.action.PREVIOUS", previous);
        assertEquals("com.example.gdmusic.action.NEXT", next);
        assertEquals("已切换到上一首", previousMessage);
        assertEquals("已切换到下一首", ((MusicUiState) uiState.getValue()).message);
        // Switching track also marks the state as playing, although it began with isPlaying false.
        assertTrue(((MusicUiState) uiState.getValue()).isPlaying);
    }
}
