/*
 * Drives PlaybackForegroundService by hand: PlayerHost only records intents on the Application's
 * shadow, and deliver() pops each one into onStartCommand and idles the main looper.
 * ShadowMediaPlayer plays the two registered URLs, so playback, completion and position advance on
 * the looper's clock. The tests read the state back from the service's mediaPlayer, queue and
 * playMode fields, from its last foreground notification, and from the latest PROGRESS broadcast.
 * Each host call has to be followed by deliver() before the service changes.
 */
package com.zenveria.gdmusic.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.m_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.codec.AppTheme;
import app.codec.Destination;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.playback2.PlayMode;
import app.playback2.PlaybackAction;
import app.playback2.PlaybackQueueItem;
import app.playback2.PlayerHost;
import app.ui.PlaybackModeToggle;

/**
 * The playback service as the UI drives it: PlayerHost's intents in, the MediaPlayer, the
 * foreground notification and the PROGRESS broadcast out. Robolectric's MediaPlayer is given media
 * info for the two songs, as a host would.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackForegroundServiceTest {
    /**
     * These are the only URLs given media info in setUp; the shadow player has no info for any
     * other source.
     */
    private static final String URL_A = "http://127.0.0.1:18080/audio/a.mp3";
    private static final String URL_B = "http://127.0.0.1:18080/audio/b.mp3";

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The host starts the service through the Application, so its intents land in the shadow's
     * started-service list instead of reaching the service.
     */
    private final PlayerHost host = new PlayerHost(app);
    private ServiceController<PlaybackForegroundService> controller;
    private PlaybackForegroundService service;

    @Before
    public void setUp() {
        // MediaInfo(3000, 0) is a 3000 ms duration with no preparation delay, so a prepared song
        // completes 3000 ms of looper time after it starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL_A), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL_B), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // create() runs only onCreate; every start command arrives through deliver() or a direct
        // onStartCommand.
        controller = Robolectric.buildService(PlaybackForegroundService.class).create();
        service = controller.get();
    }

    /** Hands the service the intent that the host last started, as the system would. */
    private void deliver() {
        // Pops the oldest started intent; the null check fails when a host call started nothing.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        service.onStartCommand(intent, 0, 1);
        // Runs the work the command posted, such as the player's start and the first progress
        // broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void playQueue(int index, PlayMode mode) {
        List<PlaybackQueueItem> items = Arrays.asList(
                new PlaybackQueueItem(URL_A, "Song A", "Artist A", null),
                new PlaybackQueueItem(URL_B, "Song B", "Artist B", null));
        // This sends only an intent; the following deliver() applies it.
        host.setQueue(items, index, mode);
        deliver();
    }

    /** The player bar's mode button (PlaybackModeToggle), from the given mode on. */
    private PlaybackModeToggle modeButton(PlayMode from) {
        // An all-empty MusicUiState; the toggle needs one but these tests read only the mode and
        // the service.
        MusicUiState ui = new MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS,
                AppTheme.MINIMAL, Destination.HOME, new LinkedHashSet(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, 0L, 0L, null, null, false,
                Collections.emptyList(), Collections.emptyList(), null, false, false, false, false, null);
        // The same empty queue state fills both queue parameters.
        MutableState queue = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        return new PlaybackModeToggle(host, SnapshotStateKt.mutableStateOf(from, SnapshotStateKt.structuralEqualityPolicy()), queue, queue,
                SnapshotStateKt.mutableStateOf(ui, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private String playingUrl() {
        // The state must be STARTED, so a paused or stopped player fails here instead of returning
        // a URL.
        ShadowMediaPlayer player = Shadow.extract(service.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        return player.getDataSource().toString();
    }

    private Intent lastProgress() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Scans from the newest broadcast backwards, so the latest PROGRESS wins over earlier
        // ones.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("com.example.gdmusic.action.PROGRESS".equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no PROGRESS broadcast");
    }

    @Test
    public void playStartsTheFirstUrlAndPostsTheNotificationWithItsControls() {
        playQueue(0, PlayMode.SEQUENCE);

        assertEquals(DataSource.toDataSource(URL_A).toString(), playingUrl());
        // While playing, the foreground notification carries four actions: action 1 is the
        // play/pause toggle, action 3 is stop, and the ongoing flag is set.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Song A", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(4, notification.actions.length);
        assertEquals("暂停", notification.actions[1].title.toString());
        assertEquals("停止", notification.actions[3].title.toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Intent progress = lastProgress();
        assertEquals(URL_A, progress.getStringExtra("extra_current_url"));
        assertEquals("Song A", progress.getStringExtra("extra_current_title"));
        // The progress broadcast names the playing entry and its queue index.
        assertEquals(0, progress.getIntExtra("extra_current_queue_index", -1));
        assertTrue(progress.getBooleanExtra("extra_is_playing", false));
    }

    @Test
    public void aQueueEntryLeftOutBeforeTheIndexStillPlaysTheChosenSong() {
        // There are three entries, and the first has an empty artist. Index 1 must still play
        // URL_B: if that entry were dropped and the index left unshifted, index 1 would land on
        // the third entry, URL_A.
        host.setQueue(Arrays.asList(new PlaybackQueueItem(URL_A, "Song A", "", null),
                new PlaybackQueueItem(URL_B, "Song B", "Artist B", null), new PlaybackQueueItem(URL_A, "Song A", "Artist A", null)), 1, PlayMode.SEQUENCE);
        deliver();
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
    }

    @Test
    public void nextAndPreviousFollowThePlayMode() {
        // In sequence mode from index 0: next goes to 1 (B), next wraps to 0 (A), and previous
        // wraps back to 1 (B).
        playQueue(0, PlayMode.SEQUENCE);
        host.dispatch(PlaybackAction.NEXT);
        deliver();
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
        host.dispatch(PlaybackAction.NEXT);
        deliver();
        assertEquals(DataSource.toDataSource(URL_A).toString(), playingUrl());
        host.dispatch(PlaybackAction.PREVIOUS);
        deliver();
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());

        // Repeat-one keeps the song; shuffle steps by two, which wraps to the same song in a
        // two-song queue; previous steps back one in every mode.
        PlaybackModeToggle modeButton = modeButton(PlayMode.SEQUENCE);
        // Each toggle press starts a mode intent that needs its own deliver().
        modeButton.invoke();
        deliver();
        host.dispatch(PlaybackAction.NEXT);
        deliver();
        assertEquals(1, service.queue.currentIndex);
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
        modeButton.invoke();
        deliver();
        assertEquals(PlayMode.SHUFFLE, service.playMode);
        host.dispatch(PlaybackAction.NEXT);
        deliver();
        // In shuffle from index 1, a step of two in a two-song queue is (1 + 2) % 2 = 1.
        assertEquals(1, service.queue.currentIndex);
        host.dispatch(PlaybackAction.PREVIOUS);
        deliver();
        assertEquals(DataSource.toDataSource(URL_A).toString(), playingUrl());
    }

    @Test
    public void seekReachesThePlayerAndPauseStopsIt() {
        playQueue(0, PlayMode.SEQUENCE);
        // A SEEK intent built directly rather than through the host, with its own startId 2.
        service.onStartCommand(new Intent(app, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.SEEK").putExtra("extra_position_ms", 1500L), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, service.mediaPlayer.getCurrentPosition());
        // The next tick of the progress broadcast reports the position one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shadow player's position advances with the looper clock while started: 1500 ms plus
        // the idled 1000 ms gives 2500.
        assertEquals(2500L, lastProgress().getLongExtra("extra_position_ms", 0L));

        host.dispatch(PlaybackAction.PAUSE);
        deliver();
        assertFalse(service.mediaPlayer.isPlaying());
        Notification paused = shadowOf(service).getLastForegroundNotification();
        assertEquals("播放", paused.actions[1].title.toString());
        // Once paused, the toggle reads "播放" and the ongoing flag is cleared.
        assertEquals(0, paused.flags & Notification.FLAG_ONGOING_EVENT);
        // Its 播放 is a bare PLAY: the paused song plays on, its queue kept.
        service.onStartCommand(shadowOf(paused.actions[1].actionIntent).getSavedIntent(), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(URL_A).toString(), playingUrl());
        assertEquals(2, service.queue.items.size());
    }

    @Test
    public void completionPlaysOnRepeatsOrStopsByMode() {
        playQueue(0, PlayMode.SEQUENCE);
        // 3100 ms passes the 3000 ms duration, so song A completes and sequence mode moves on to
        // B.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
        // The last song of a sequence ends paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(service.mediaPlayer.isPlaying());
        // The index stays on the last entry after the sequence ends.
        assertEquals(1, service.queue.currentIndex);

        // Mode ordinal 1 from index 1: after completion the same MediaPlayer object plays URL_B
        // again, so the song restarts on that player instead of a new one.
        playQueue(1, PlayMode.values()[1]);
        MediaPlayer player = service.mediaPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(player, service.mediaPlayer);
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
    }

    @Test
    public void mediaSessionCallbackControlsTheService() {
        playQueue(0, PlayMode.SEQUENCE);
        // The callback that the session hands the framework's transport controls to.
        MediaSessionCompat.Callback callback = ((m_2) service.mediaSession.d).getCallback();
        callback.onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(URL_B).toString(), playingUrl());
        callback.onPause();
        assertFalse(service.mediaPlayer.isPlaying());
        // A stop while playing tells the app that nothing plays any more.
        callback.onPlay();
        // One second of looper time lets a progress tick report playing before the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lastProgress().getBooleanExtra("extra_is_playing", false));
        callback.onStop();
        // onStop releases the player: the field becomes null, and a final PROGRESS reports not
        // playing.
        assertEquals(null, service.mediaPlayer);
        assertFalse(lastProgress().getBooleanExtra("extra_is_playing", true));

        // So does the notification's 停止.
        playQueue(0, PlayMode.SEQUENCE);
        host.dispatch(PlaybackAction.STOP);
        deliver();
        assertFalse(lastProgress().getBooleanExtra("extra_is_playing", true));
        // The stop's PROGRESS still names the song that was stopped, URL_A.
        assertEquals(URL_A, lastProgress().getStringExtra("extra_current_url"));
    }
}
