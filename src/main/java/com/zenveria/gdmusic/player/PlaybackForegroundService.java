/*
 * Runs music playback as a foreground service that is driven by intent actions arriving in
 * onStartCommand, including those sent by the notification's own buttons through
 * createServicePendingIntent. A PlaybackQueue and a PlayMode decide the current track. PLAY,
 * skipNext and skipPrevious change the queue or its index, refresh the cover art, session metadata
 * and notification, and then call play(), which fades out the old MediaPlayer and prepares a new
 * one. The player, queue, cover bitmap and media session are instance fields shared by all these
 * methods, and most changes end with updatePlaybackState and broadcastProgress. onCreate must run
 * first, because updatePlaybackState, updateMetadata and buildNotification throw while
 * mediaSession is unset.
 */
package com.zenveria.gdmusic.player;

import app.convert.AudioEffectManager;
import app.playback.PlayerTask;
import app.playback2.MediaSessionCallback;
import app.playback2.PlayMode;
import app.playback2.PlaybackCompletionListener;
import app.playback2.PlaybackErrorListener;
import app.playback2.PlaybackPreparedListener;
import app.playback2.PlaybackQueue;
import app.playback2.PlaybackQueueItem;
import app.playback2.PlaybackTask;
import kotlin.collections.builders.ListBuilder;
import app.ui.util.ComposeUtilsKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.f_2;
import android.support.v4.media.session.g_2;
import android.support.v4.media.session.h;
import android.support.v4.media.session.m_2;
import android.support.v4.media.session.n_2;
import android.support.v4.media.session.p_2;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.graphics.drawable.IconCompat;

import com.zenveria.gdmusic.MainActivity;
import com.zenveria.gdmusic.R;

import kotlin.text.StringsKt;

import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

import mediabutton.MediaButtonHelper;

import mediastyle.MediaStyleApi21;
import mediastyle.MediaStyleApi34;

import metadata.MetadataBuilder;

import androidx.core.app.NotificationCompat;
import notification.NotificationApi29;
import notification.NotificationApi31;
import notification.NotificationBuilder;

import platform.NotificationApi36;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;

import style.MediaNotificationStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import util.TextUtils2;

/**
 * Every onStartCommand path returns 1 (START_STICKY) and binding is refused, so the service lives
 * only through started intents. All playback state is held in the instance fields below, which
 * means a fresh instance starts with the queue built from the constructor and with SEQUENCE mode.
 */
public final class PlaybackForegroundService extends Service {
    public static final int defaultValue;
    /**
     * Used both by the channel created in onCreate and by every notification built here. The
     * system keys channel settings by this id, so changing it creates a new channel and leaves the
     * user's settings on the old one.
     */
    private static final String CHANNEL_ID = "gdmusic_playback";
    /**
     * Null whenever no track is loaded. releasePlayer sets it back to null, and every reader here
     * checks for null before use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds the URL given to the current mediaPlayer. play() compares against it to decide between
     * resuming and rebuilding, and releasePlayer clears it, so a later play of the same URL
     * creates a fresh player.
     */
    public String currentUrl;
    /**
     * Replaced as a whole rather than changed in place: parseQueue builds new queues, and the skip
     * methods take a copy with a new index.
     */
    public PlaybackQueue queue = new PlaybackQueue(null, 3, 0);
    /**
     * skipNext reads this by ordinal. A PLAY that brings a new queue resets it to SEQUENCE unless
     * the intent names another valid mode.
     */
    public PlayMode playMode = PlayMode.SEQUENCE;
    /**
     * Paired with coverBitmap. updateCoverArt avoids a reload only when this URL matches and a
     * bitmap is already held.
     */
    public String currentCoverUrl;
    /**
     * Cleared by updateCoverArt whenever the cover URL changes or is missing. updateMetadata uses
     * it as album art and buildNotification as the large icon, and both leave the art out while it
     * is null.
     */
    public Bitmap coverBitmap;
    /**
     * Bound to the main looper. onDestroy removes progressTicker from it, so no tick runs after
     * teardown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AudioEffectManager audioEffectManager;
    /**
     * Assigned only at the end of onCreate. The methods that read it throw an
     * uninitialized-property error if it is still null.
     */
    public p_2 mediaSession;

    public final PlaybackTask progressTicker = new PlaybackTask(0, this);

    static {
        defaultValue = 0;
    }

    /**
     * Returns null, so clients cannot bind. Control happens only through intents passed to
     * startService or through the notification's PendingIntents.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creates, in this order, the notification channel, the effects manager and the media session.
     * The channel has to exist before any startForeground call, because every notification here
     * uses CHANNEL_ID.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // IMPORTANCE_LOW: the notification makes no sound.
        // Creating the channel again on each onCreate does not reset the importance the user
        // chose.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "GDmusic 后台播放", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("显示 GDmusic 当前播放状态");
        getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        // The effects manager lives apart from any single player. APPLY_PLAYBACK_SETTINGS attaches
        // it to the current audio session, and releasePlayer and onDestroy release it.
        this.audioEffectManager = new AudioEffectManager(this);
        // The session is assembled step by step. mediaSession is assigned only after every step
        // has passed, so an exception on the way leaves the field unset.
        p_2 session = new p_2();
        session.e = new ArrayList<>();
        // The tag is a non-empty literal, so this check never throws here.
        if (TextUtils.isEmpty("GDmusicSession")) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }
        int i = MediaButtonHelper.flag;
        int i2 = Build.VERSION.SDK_INT;
        String packageName = getPackageName();
        Intent intent2 = new Intent("android.intent.action.MEDIA_BUTTON");
        intent2.setPackage(packageName);
        // Only receivers inside this package are searched for MEDIA_BUTTON. Exactly one match is
        // used. Zero or several matches leave componentName null, so the session gets a null media
        // button receiver.
        List<ResolveInfo> queryBroadcastReceivers = getPackageManager().queryBroadcastReceivers(intent2, 0);
        ComponentName componentName = null;
        if (queryBroadcastReceivers.size() == 1) {
            ResolveInfo resolveInfo = queryBroadcastReceivers.get(0);
            componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        } else if (queryBroadcastReceivers.size() > 1) {
            Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles " + "android.intent.action.MEDIA_BUTTON" + " was found, returning null.");
        }
        if (componentName == null) {
            Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
        }
        PendingIntent pendingIntent = null;
        if (componentName != null) {
            Intent intent3 = new Intent("android.intent.action.MEDIA_BUTTON");
            intent3.setComponent(componentName);
            // API 31 and later require a mutability flag; older versions get no flags.
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent3, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0);
        }
        // API 29 and later take n_2 and older versions take m_2. Both are cast to m_2 in the lines
        // below, so the object stored in d must be usable as an m_2.
        if (i2 >= 29) {
            session.d = new n_2(this);
        } else {
            session.d = new m_2(this);
        }
        Handler callbackHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        h callback = new h();
        ((m_2) session.d).b(callback, callbackHandler);
        ((m_2) session.d).a.setMediaButtonReceiver(pendingIntent);
        // The session token is checked for null here before anything uses it. buildNotification
        // later reads the same token for the media style.
        MediaSessionCompat.Token sessionToken = ((m_2) session.d).c;
        if (sessionToken == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        Collections.synchronizedSet(new HashSet<>());
        if (i2 >= 29) {
            new g_2(this, sessionToken);
        } else {
            new f_2(this, sessionToken);
        }
        // Computed once per process. It converts 320 dp to pixels and rounds: at density 2.0 that
        // is 320*2 + 0.5 = 640.5, stored as 640.
        if (p_2.f == 0) {
            p_2.f = (int) (TypedValue.applyDimension(1, 320.0f, getResources().getDisplayMetrics()) + 0.5f);
        }
        // MediaSessionCallback receives this service and is registered with a Handler on the
        // current thread's looper. The session is then set active so that controllers and media
        // buttons can reach it.
        MediaSessionCallback createCallback = new MediaSessionCallback(this);
        m_2 sessionImpl = (m_2) session.d;
        sessionImpl.b(createCallback, new Handler());
        sessionImpl.a.setActive(true);
        Iterator it = ((ArrayList) session.e).iterator();
        if (!it.hasNext()) {
            // Publishing a paused state right away gives controllers position 0 before any track
            // is loaded, because mediaPlayer is still null.
            this.mediaSession = session;
            updatePlaybackState(false);
            return;
        }
        it.next();
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Dispatches on the intent action. A null intent (as after a sticky restart), a null action
     * and an unknown action all do nothing and return 1.
     */
    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        boolean z2 = false;
        if (action != null) {
            switch (action) {
                case "com.example.gdmusic.action.PREVIOUS":
                    skipPrevious();
                    return 1;
                case "com.example.gdmusic.action.PAUSE":
                    // Pauses only a player that is currently playing. Exceptions from a player in
                    // a bad state are swallowed, and the progress broadcast, paused state and
                    // notification update run regardless.
                    try {
                        MediaPlayer mediaPlayer3 = this.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            if (mediaPlayer3.isPlaying()) {
                                z2 = true;
                            }
                            if (z2) {
                                mediaPlayer3.pause();
                            }
                        }
                    } catch (Throwable th) {
                    }
                    broadcastProgress();
                    updatePlaybackState(false);
                    // Uses the same id 1001 as every other startForeground call, so the existing
                    // notification is replaced in place. buildNotification(false) shows a Play
                    // button and clears the ongoing bit.
                    startForeground(1001, buildNotification(false));
                    return 1;
                case "com.example.gdmusic.action.UPDATE_QUEUE":
                    // Replaces the queue and mode without touching the player, so the current
                    // sound keeps playing even if the new current item is a different track. An
                    // empty parse is ignored and the old queue is kept.
                    PlaybackQueue parsedQueue = parseQueue(intent);
                    if (!parsedQueue.items.isEmpty()) {
                        this.queue = parsedQueue;
                        this.playMode = parsePlayMode(intent, this.playMode);
                        updateCoverArt();
                        updateMetadata();
                        broadcastProgress();
                        return 1;
                    }
                    return 1;
                case "com.example.gdmusic.action.APPLY_PLAYBACK_SETTINGS":
                    // Applies the effects to the live player's audio session id. With no player
                    // this branch does nothing.
                    MediaPlayer mediaPlayer4 = this.mediaPlayer;
                    if (mediaPlayer4 != null) {
                        int audioSessionId = mediaPlayer4.getAudioSessionId();
                        AudioEffectManager audioEffectManager = this.audioEffectManager;
                        if (audioEffectManager != null) {
                            audioEffectManager.applyToSession(audioSessionId);
                            return 1;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("audioEffectManager");
                        throw null;
                    }
                    return 1;
                case "com.example.gdmusic.action.SET_PLAYBACK_MODE":
                    // Only the mode changes; the queue index and current playback stay as they
                    // are. A missing or unknown mode name keeps the current mode.
                    this.playMode = parsePlayMode(intent, this.playMode);
                    return 1;
                case "com.example.gdmusic.action.STOP":
                    // The player is released before paused is reported. Then the notification is
                    // removed and the service ends.
                    releasePlayer();
                    broadcastProgress();
                    updatePlaybackState(false);
                    stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    stopSelf();
                    return 1;
                case "com.example.gdmusic.action.SEEK":
                    // Without extra_position_ms the seek goes to 0.
                    seekTo(intent.getLongExtra("extra_position_ms", 0L));
                    return 1;
                case "com.example.gdmusic.action.NEXT":
                    skipNext();
                    return 1;
                case "com.example.gdmusic.action.PLAY":
                    // PLAY with queue extras or extra_url replaces the queue and resets the mode to
                    // SEQUENCE unless extra_queue_mode names another mode. Without them the current
                    // queue and mode are kept, so the current track resumes.
                    PlaybackQueue playQueue = parseQueue(intent);
                    if (!playQueue.items.isEmpty() || intent.hasExtra("extra_url")) {
                        this.queue = playQueue;
                        this.playMode = parsePlayMode(intent, PlayMode.SEQUENCE);
                    }
                    // The URL comes from the queue's current item, else from extra_url, else it is
                    // an empty string. An empty string makes play() return without loading
                    // anything, but the notification below is still posted.
                    PlaybackQueueItem currentItem = this.queue.currentItem();
                    String str;
                    if (currentItem == null || (str = currentItem.url) == null) {
                        str = intent.getStringExtra("extra_url");
                        if (str == null) {
                            str = "";
                        }
                    }
                    // Single track passed without a queue
                    if (this.queue.items.isEmpty() && !StringsKt.isBlank(str)) {
                        // Example: a PLAY with only extra_url set replaces the queue with an empty
                        // parse. currentItem is then null, str becomes extra_url, and this block
                        // builds a one-item queue, using the title and artist fallbacks when those
                        // extras are blank.
                        String title = intent.getStringExtra("extra_title");
                        if (title == null) {
                            title = "";
                        }
                        if (StringsKt.isBlank(title)) {
                            title = "GDmusic";
                        }
                        String artist = intent.getStringExtra("extra_artist");
                        if (artist == null) {
                            artist = "";
                        }
                        if (StringsKt.isBlank(artist)) {
                            artist = "后台播放";
                        }
                        String coverUrl = intent.getStringExtra("extra_cover_url");
                        if (coverUrl == null) {
                            coverUrl = "";
                        }
                        // A blank cover URL becomes null, so updateCoverArt clears the artwork
                        // instead of starting a load.
                        String cover = !StringsKt.isBlank(coverUrl) ? coverUrl : null;
                        this.queue = new PlaybackQueue(ComposeUtilsKt.singletonListOf(new PlaybackQueueItem(str, title, artist, cover)), 2, 0);
                    }
                    // Cover, metadata and a notification with the Pause button are refreshed
                    // before play(), so the foreground notification already exists while the
                    // player prepares.
                    updateCoverArt();
                    updateMetadata();
                    startForeground(1001, buildNotification(true));
                    play(str);
                    return 1;
                default:
                    return 1;
            }
        }
        return 1;
    }

    @Override
    public final void onDestroy() {
        // The player and its effects go first. Pending progress ticks are then removed so that
        // none runs against the released player.
        releasePlayer();
        this.handler.removeCallbacks(this.progressTicker);
        AudioEffectManager audioEffectManager = this.audioEffectManager;
        if (audioEffectManager != null) {
            audioEffectManager.release();
        }
        p_2 mediaSession = this.mediaSession;
        if (mediaSession != null) {
            ((m_2) mediaSession.d).a.setActive(false);
            Iterator it = ((ArrayList) mediaSession.e).iterator();
            if (it.hasNext()) {
                it.next();
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            m_2 sessionImpl = (m_2) this.mediaSession.d;
            sessionImpl.e.kill();
            MediaSession sessionFwk = sessionImpl.a;
            sessionFwk.setCallback(null);
            sessionImpl.b.b.set(null);
            sessionFwk.release();
        }
        super.onDestroy();
    }

    /**
     * Blank URLs are ignored. The same URL with a live player resumes that player with start() and
     * reports playing, with no new prepare. Otherwise any playing track fades out, the old player
     * is released, and a new one prepares asynchronously; the three listeners take over when it is
     * ready, finishes or fails.
     */
    public final void play(String str) {
        if (StringsKt.isBlank(str)) {
            return;
        }
        if (Intrinsics.areEqual(this.currentUrl, str)) {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                try {
                    player.start();
                } catch (Throwable th) {
                }
                updatePlaybackState(true);
                return;
            }
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // isPlaying can throw in some player states. A throw counts as not playing, so no fade
        // happens and the player is released at full volume.
        if (mediaPlayer != null) {
            Object playing;
            try {
                playing = mediaPlayer.isPlaying();
            } catch (Throwable th) {
                playing = new Failure(th);
            }
            if ((Boolean) (playing instanceof Failure ? Boolean.FALSE : playing)) {
                // Fade out the current track before switching
                IntProgression range = IntProgression.Companion.fromClosedRange(4, 0, -1);
                ArrayList volumes = new ArrayList<>(ComposeUtilsKt.sizeHint(range));
                Iterator it = range.iterator();
                while (true) {
                    IntProgressionIterator stepIterator = (IntProgressionIterator) it;
                    if (!stepIterator.hasNext()) {
                        break;
                    }
                    volumes.add(Float.valueOf(stepIterator.nextInt() / 5.0F));
                }
                int size = volumes.size();
                for (int i = 0; i < size; i++) {
                    // Clamping to 0..1 keeps every value inside setVolume's valid range, whatever
                    // the step list contains.
                    float floatValue = ComposeUtilsKt.coerceInFloat(((Number) volumes.get(i)).floatValue(), 0.0f, 1.0f);
                    try {
                        mediaPlayer.setVolume(floatValue, floatValue);
                    } catch (Throwable th) {
                    }
                    try {
                        Thread.sleep(300L / 5);
                    } catch (Throwable th) {
                    }
                }
            }
        }
        // releasePlayer clears currentUrl, so the new URL is stored only after the release.
        releasePlayer();
        this.currentUrl = str;
        MediaPlayer newPlayer = new MediaPlayer();
        this.mediaPlayer = newPlayer;
        try {
            // Attributes must be set before prepareAsync to take effect.
            newPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
            newPlayer.setDataSource(str);
            newPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));
            newPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            newPlayer.setOnErrorListener(new PlaybackErrorListener(this));
            newPlayer.prepareAsync();
        } catch (Throwable th) {
            // A bad URL, or a failure in setDataSource or prepareAsync, leaves no player and
            // reports paused. No error broadcast is sent from here.
            releasePlayer();
            updatePlaybackState(false);
        }
    }

    /**
     * Negative positions clamp to 0, so -500 seeks to 0. The progress broadcast and session state
     * are sent even when there is no player, and they then report position 0 and paused.
     */
    public final void seekTo(long j) {
        int i = (int) (j < 0L ? 0L : j);
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(i);
            }
        } catch (Throwable th) {
        }
        broadcastProgress();
        Object playing;
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            playing = mediaPlayer2 != null && mediaPlayer2.isPlaying();
        } catch (Throwable th2) {
            playing = new Failure(th2);
        }
        updatePlaybackState((Boolean) (playing instanceof Failure ? Boolean.FALSE : playing));
    }

    /**
     * Builds a PlaybackStateCompat with the player's position, stamped with elapsedRealtime and a
     * speed of 1.0 when playing or 0.0 when paused, so controllers can extrapolate the position
     * between updates. The state is stored on the session implementation, pushed to each
     * registered controller callback, and converted for the framework session.
     */
    public final void updatePlaybackState(boolean z) {
        // No stopped state is reported, so STOP also shows as paused.
        int i3 = z ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        p_2 mediaSession = this.mediaSession;
        if (mediaSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        ArrayList customActions = new ArrayList<>();
        Object currentPosition;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            currentPosition = mediaPlayer != null ? (long) mediaPlayer.getCurrentPosition() : 0L;
        } catch (Throwable th) {
            currentPosition = new Failure(th);
        }
        // The position falls back to 0 when there is no player or when getCurrentPosition throws.
        long j = ((Number) (currentPosition instanceof Failure ? 0L : currentPosition)).longValue();
        float playbackSpeed = z ? 1.0f : 0.0f;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The available actions are a fixed mask. The buffered position is 0, no error is set, and
        // no active queue item id is given (-1).
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder().setState(i3, j, playbackSpeed, elapsedRealtime).setBufferedPosition(0L).setActions(823L).setErrorMessage(0, null).setActiveQueueItemId(-1L).setExtras(null).build();
        m_2 sessionImpl = (m_2) mediaSession.d;
        sessionImpl.f = playbackStateCompat;
        // The broadcast runs under the lock and walks the callback list from the last index down.
        // A controller that throws RemoteException is skipped, so the remaining controllers still
        // get the state.
        synchronized (sessionImpl.d) {
            int beginBroadcast = sessionImpl.e.beginBroadcast() - 1;
            while (true) {
                if (beginBroadcast < 0) {
                    sessionImpl.e.finishBroadcast();
                    break;
                }
                IMediaControllerCallback broadcastItem = (IMediaControllerCallback) sessionImpl.e.getBroadcastItem(beginBroadcast);
                try {
                    broadcastItem.onPlaybackStateChanged(playbackStateCompat);
                } catch (RemoteException e) {
                }
                beginBroadcast--;
            }
        }
        MediaSession sessionFwk = sessionImpl.a;
        PlaybackState stateFwk = null;
        if (stateFwk == null) {
            // Each field of the compat state, including every custom action and the extras, is
            // passed in turn to the q_2 and r_2 calls, and the result is set on the framework
            // session.
            PlaybackState.Builder builderPlayback = q_2.d();
            q_2.x(builderPlayback, playbackStateCompat.getState(), playbackStateCompat.getPosition(), playbackStateCompat.getPlaybackSpeed(), playbackStateCompat.getLastPositionUpdateTime());
            q_2.u(builderPlayback, playbackStateCompat.getBufferedPosition());
            q_2.s(builderPlayback, playbackStateCompat.getActions());
            q_2.v(builderPlayback, playbackStateCompat.getErrorMessage());
            List stateActions = playbackStateCompat.getCustomActions();
            int size = stateActions.size();
            for (int i = 0; i < size; i++) {
                PlaybackStateCompat.CustomAction next = (PlaybackStateCompat.CustomAction) stateActions.get(i);
                PlaybackState.CustomAction.Builder builder = q_2.e(next.getAction(), next.getName(), next.getIcon());
                q_2.w(builder, next.getExtras());
                q_2.a(builderPlayback, q_2.b(builder));
            }
            q_2.t(builderPlayback, playbackStateCompat.getActiveQueueItemId());
            r_2.b(builderPlayback, playbackStateCompat.getExtras());
            stateFwk = q_2.c(builderPlayback);
        }
        sessionFwk.setPlaybackState(stateFwk);
    }

    /**
     * Title and artist come from the current queue item, with the same fallbacks used by the
     * notification and the progress broadcast. Album art is added only once coverBitmap is set, so
     * this method has to run again after the cover arrives for the art to appear.
     */
    public final void updateMetadata() {
        MetadataBuilder metadataBuilder = new MetadataBuilder(2);
        PlaybackQueueItem musicInfoUiModel = this.queue.currentItem();
        String titleVal = musicInfoUiModel != null ? musicInfoUiModel.title : null;
        if (titleVal == null) {
            titleVal = "GDmusic";
        }
        metadataBuilder.putString("android.media.metadata.TITLE", titleVal);
        PlaybackQueueItem musicInfoUiModel2 = this.queue.currentItem();
        String artistVal = musicInfoUiModel2 != null ? musicInfoUiModel2.artist : null;
        if (artistVal == null) {
            artistVal = "后台播放";
        }
        metadataBuilder.putString("android.media.metadata.ARTIST", artistVal);
        Bitmap bitmap = this.coverBitmap;
        if (bitmap != null) {
            metadataBuilder.putBitmap("android.media.metadata.ALBUM_ART", bitmap);
            metadataBuilder.putBitmap("android.media.metadata.ART", bitmap);
        }
        p_2 session = this.mediaSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        MediaMetadataCompat mediaMetadataCompat = metadataBuilder.build();
        m_2 sessionImpl = (m_2) session.d;
        sessionImpl.g = mediaMetadataCompat;
        MediaSession sessionFwk = sessionImpl.a;
        MediaMetadata metadataFwk = null;
        if (metadataFwk == null) {
            // The compat metadata is written to a Parcel and read back as a framework
            // MediaMetadata. The rewind to position 0 is needed before reading, and the parcel is
            // recycled afterwards.
            Parcel parcel = Parcel.obtain();
            mediaMetadataCompat.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            metadataFwk = MediaMetadata.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        sessionFwk.setMetadata(metadataFwk);
    }

    /**
     * A missing or blank cover URL clears both cover fields. A different URL clears the bitmap at
     * once and starts a thread named GDmusicCoverLoader with that URL. The same URL with no bitmap
     * yet also starts a new thread.
     */
    public final void updateCoverArt() {
        PlaybackQueueItem musicInfoUiModel = this.queue.currentItem();
        String coverUrl = musicInfoUiModel != null ? musicInfoUiModel.coverUrl : null;
        if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
            if (coverUrl.equals(this.currentCoverUrl) && this.coverBitmap != null) {
                return;
            }
            this.currentCoverUrl = coverUrl;
            this.coverBitmap = null;
            TextUtils2.startThread("GDmusicCoverLoader", new PlayerTask(2, this, coverUrl));
            return;
        }
        this.currentCoverUrl = null;
        this.coverBitmap = null;
    }

    /**
     * An empty queue does nothing. Otherwise the index moves according to the mode, and then the
     * cover, metadata and notification are refreshed before the new current item's URL is played.
     */
    public final void skipNext() {
        if (this.queue.items.isEmpty()) {
            return;
        }
        PlaybackQueue queueUiState = this.queue;
        PlayMode playMode = this.playMode;
        List queueUiState2 = queueUiState.items;
        int i = queueUiState.currentIndex;
        switch (playMode.ordinal()) {
            // Moves one ahead and wraps around, so index 4 of 5 becomes (5 % 5 + 5) % 5 = 0. The
            // double modulo keeps the result non-negative.
            case 0:
                int size = queueUiState2.size();
                queueUiState = PlaybackQueue.copy(queueUiState, size > 0 ? ((i + 1) % size + size) % size : 0);
                break;
            // Keeps the index. play() then sees the same URL and calls start() on the existing
            // player instead of rebuilding it.
            case 1:
                break;
            // Moves two ahead modulo the size, so index 3 of 5 becomes 0. A one-item queue stays
            // at its index, raised to 0 if it is negative.
            case 2:
                int size2 = queueUiState2.size();
                if (size2 <= 1) {
                    if (i < 0) {
                        i = 0;
                    }
                } else {
                    i += 2;
                    i = (i % size2 + size2) % size2;
                }
                queueUiState = PlaybackQueue.copy(queueUiState, i);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.queue = queueUiState;
        updateCoverArt();
        updateMetadata();
        // The notification shows the new title and the Pause button before play() runs, so it is
        // current during the fade and prepare.
        startForeground(1001, buildNotification(true));
        PlaybackQueueItem pQItem = this.queue.currentItem();
        if (pQItem != null) {
            String url = pQItem.url;
            if (url != null) {
                play(url);
            }
        }
    }

    /**
     * Steps back one in every mode and wraps from the first item to the last. For index 0 of 5,
     * Java's -1 % 5 is -1, plus 5 gives 4, and 4 % 5 is 4.
     */
    public final void skipPrevious() {
        if (this.queue.items.isEmpty()) {
            return;
        }
        PlaybackQueue previousQueue = this.queue;
        int index = previousQueue.currentIndex;
        int size = previousQueue.items.size();
        this.queue = PlaybackQueue.copy(previousQueue, size <= 0 ? 0 : ((index - 1) % size + size) % size);
        updateCoverArt();
        updateMetadata();
        startForeground(1001, buildNotification(true));
        PlaybackQueueItem musicInfoUiModel = this.queue.currentItem();
        if (musicInfoUiModel != null) {
            String url = musicInfoUiModel.url;
            if (url != null) {
                play(url);
            }
        }
    }

    /**
     * Effects are released first, and then the player is reset and released inside one try. Both
     * fields are nulled regardless, so the next play() always creates a new player.
     */
    public final void releasePlayer() {
        AudioEffectManager audioEffectManager = this.audioEffectManager;
        if (audioEffectManager != null) {
            audioEffectManager.release();
        }
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Throwable th) {
        }
        this.mediaPlayer = null;
        this.currentUrl = null;
    }

    /**
     * Sends position, duration, playing flag, queue index and current item details in a PROGRESS
     * broadcast. setPackage limits delivery to receivers in this app.
     */
    public final void broadcastProgress() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        Object isPlaying;
        try {
            // Each player query is guarded on its own, so one throwing call only zeroes its own
            // value, and the other values are still sent.
            isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Throwable th) {
            isPlaying = new Failure(th);
        }
        boolean booleanValue = (Boolean) (isPlaying instanceof Failure ? Boolean.FALSE : isPlaying);
        Object currentPosition;
        try {
            currentPosition = mediaPlayer != null ? (long) mediaPlayer.getCurrentPosition() : 0L;
        } catch (Throwable th2) {
            currentPosition = new Failure(th2);
        }
        long longValue = ((Number) (currentPosition instanceof Failure ? 0L : currentPosition)).longValue();
        Object duration;
        try {
            long durationValue = 0L;
            if (mediaPlayer != null) {
                long duration2 = mediaPlayer.getDuration();
                // getDuration gives -1 when no duration is available, for example before prepare
                // finishes, so any value that is not positive is sent as 0.
                if (duration2 > 0L) {
                    durationValue = duration2;
                }
            }
            duration = durationValue;
        } catch (Throwable th3) {
            duration = new Failure(th3);
        }
        long longValue2 = ((Number) (duration instanceof Failure ? 0L : duration)).longValue();
        String str = null;

        Intent putExtra =
                new Intent("com.example.gdmusic.action.PROGRESS").setPackage(getPackageName()).putExtra("extra_position_ms", longValue)
                        .putExtra("extra_duration_ms", longValue2).putExtra("extra_is_playing", booleanValue)
                        .putExtra("extra_current_queue_index", this.queue.currentIndex);
        // Missing item fields fall back to an empty URL, GDmusic, the default artist text and an
        // empty cover URL, matching updateMetadata and the notification.
        PlaybackQueueItem musicInfoUiModel = this.queue.currentItem();
        String url = musicInfoUiModel != null ? musicInfoUiModel.url : null;
        Intent putExtra2 =
                putExtra.putExtra("extra_current_url", url == null ? "" : url);
        PlaybackQueueItem musicInfoUiModel2 = this.queue.currentItem();
        String title = musicInfoUiModel2 != null ? musicInfoUiModel2.title : null;
        Intent putExtra3 =
                putExtra2.putExtra("extra_current_title", title == null ? "GDmusic" : title);
        PlaybackQueueItem musicInfoUiModel3 = this.queue.currentItem();
        String artist = musicInfoUiModel3 != null ? musicInfoUiModel3.artist : null;
        Intent putExtra4 =
                putExtra3.putExtra("extra_current_artist", artist == null ? "后台播放" : artist);
        PlaybackQueueItem musicInfoUiModel4 = this.queue.currentItem();
        if (musicInfoUiModel4 != null) {
            str = musicInfoUiModel4.coverUrl;
        }
        if (str == null) {
            str = "";
        }
        sendBroadcast(putExtra4.putExtra("extra_current_cover_url", str));
    }

    /**
     * Builds a queue from four parallel string arrays, treating a missing array as empty. Only the
     * first min(urls, titles, artists) entries are read, so 5 URLs with 3 titles give at most 3
     * items. Covers are optional for each index.
     */
    public static PlaybackQueue parseQueue(Intent intent) {
        String[] urls = intent.getStringArrayExtra("extra_queue_urls");
        String[] titles = intent.getStringArrayExtra("extra_queue_titles");
        String[] artists = intent.getStringArrayExtra("extra_queue_artists");
        String[] coverUrls = intent.getStringArrayExtra("extra_queue_cover_urls");
        int requestedIndex = intent.getIntExtra("extra_queue_index", 0);
        if (urls == null) {
            urls = new String[0];
        }
        if (titles == null) {
            titles = new String[0];
        }
        if (artists == null) {
            artists = new String[0];
        }
        if (coverUrls == null) {
            coverUrls = new String[0];
        }

        int min = Math.min(urls.length, Math.min(titles.length, artists.length));
        ListBuilder buffer = ComposeUtilsKt.createBuffer();
        int skippedBefore = 0;
        for (int i = 0; i < min; i++) {
            // Values are trimmed before the blank check, so an entry of only spaces counts as
            // missing.
            String url = StringsKt.trim(urls[i]).toString();
            String title = StringsKt.trim(titles[i]).toString();
            String artist = StringsKt.trim(artists[i]).toString();
            // Entries missing a url, title or artist are skipped
            if (!StringsKt.isBlank(url) && !StringsKt.isBlank(title) && !StringsKt.isBlank(artist)) {
                String cover = null;
                if (i >= 0 && i < coverUrls.length) {
                    cover = coverUrls[i];
                }
                String coverUrl = null;
                if (cover != null) {
                    String trimmedCover = StringsKt.trim(cover).toString();
                    if (!StringsKt.isBlank(trimmedCover)) {
                        coverUrl = trimmedCover;
                    }
                }
                buffer.add(new PlaybackQueueItem(url, title, artist, coverUrl));
            } else if (i < requestedIndex) {
                // Only skipped entries that sit before the requested index shift it. With index 3
                // and entry 1 blank, skippedBefore is 1 and the index becomes 2, which is where
                // the old entry 3 now sits.
                skippedBefore++;
            }
        }
        ListBuilder items = ComposeUtilsKt.finalizeBuffer(buffer);
        int lastIndex = items.getSize() - 1;
        // The index is clamped to the kept items, so 7 with 3 items gives 2, and an empty result
        // gets 0. Entries skipped before the index are subtracted, so it still names the same song.
        int index = ComposeUtilsKt.coerceInInt(requestedIndex - skippedBefore, 0, lastIndex < 0 ? 0 : lastIndex);
        return new PlaybackQueue(index, items);
    }

    /**
     * extra_queue_mode has to match a PlayMode constant name exactly, case included. A missing or
     * unknown name returns the given fallback instead of failing.
     */
    public static PlayMode parsePlayMode(Intent intent, PlayMode playMode) {
        String stringExtra = intent.getStringExtra("extra_queue_mode");
        if (stringExtra != null) {
            Object obj;
            try {
                obj = PlayMode.valueOf(stringExtra);
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            PlayMode value = (PlayMode) (obj instanceof Failure ? null : obj);
            if (value != null) {
                playMode = value;
            }
        }
        return playMode;
    }

    /**
     * z is true while playing: it picks the PAUSE intent over PLAY for the second button and sets
     * the ongoing bit. The fields are gathered in NotificationBuilder and then copied onto a
     * framework Notification.Builder, with the media style attached through the session token.
     */
    public final Notification buildNotification(boolean z) {
        // Tapping the notification opens MainActivity.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Request codes 1 to 4 keep the four service PendingIntents separate from each other.
        PendingIntent pendingIntent = createServicePendingIntent("com.example.gdmusic.action.PREVIOUS", 1);
        PendingIntent pendingIntent2 = createServicePendingIntent(z ? "com.example.gdmusic.action.PAUSE" : "com.example.gdmusic.action.PLAY", 2);
        PendingIntent pendingIntent3 = createServicePendingIntent("com.example.gdmusic.action.NEXT", 3);
        PendingIntent pendingIntent4 = createServicePendingIntent("com.example.gdmusic.action.STOP", 4);
        NotificationBuilder notificationBuilder = new NotificationBuilder();
        ArrayList actions = new ArrayList<>();
        notificationBuilder.actions = actions;
        notificationBuilder.personList = new ArrayList<>();
        notificationBuilder.invisibleActions = new ArrayList<>();
        notificationBuilder.showWhen = true;
        notificationBuilder.visibility = 0;
        Notification notification = new Notification();
        notificationBuilder.notification = notification;
        notificationBuilder.context = this;
        notificationBuilder.channelId = CHANNEL_ID;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        notificationBuilder.people = new ArrayList<>();
        notificationBuilder.allowSystemGeneratedContextualActions = true;
        notification.icon = R.mipmap.ic_launcher;
        PlaybackQueueItem titleItem = queue.currentItem();
        String str = titleItem != null ? titleItem.title : null;
        if (str == null) {
            str = "GDmusic";
        }
        // Title and text are cut to 5120 characters, so a 6000-character title keeps its first
        // 5120.
        notificationBuilder.contentTitle = str.length() > 5120 ? str.subSequence(0, 5120) : str;
        PlaybackQueueItem artistItem = queue.currentItem();
        String str3 = artistItem != null ? artistItem.artist : null;
        if (str3 == null) {
            str3 = "后台播放";
        }
        notificationBuilder.contentText = str3.length() > 5120 ? str3.subSequence(0, 5120) : str3;
        notificationBuilder.contentIntent = activity;
        Bitmap bitmap = this.coverBitmap;
        IconCompat largeIcon;
        if (bitmap == null) {
            largeIcon = null;
        } else {
            largeIcon = IconCompat.createWithBitmap(bitmap);
        }
        notificationBuilder.largeIcon = largeIcon;
        int i2 = notification.flags;
        // Bit 2 is read back below as setOngoing and bit 8 as setOnlyAlertOnce. Playing sets
        // ongoing and paused clears it. Only-alert-once is always set, so the rebuilds on each
        // skip or pause do not alert again.
        notification.flags = z ? i2 | 2 : i2 & -3;
        notification.flags |= 8;

        // The default true is overridden, so no timestamp is shown.
        notificationBuilder.showWhen = false;
        // Title and artist show on the lock screen.
        notificationBuilder.visibility = NotificationCompat.VISIBILITY_PUBLIC;
        // Order matters: compactActions 0, 1 and 2 below pick the PREVIOUS, PLAY/PAUSE and NEXT
        // buttons for the compact view, which leaves STOP to the expanded view.
        actions.add(new NotificationCompat.Action(0, "上一首", pendingIntent));
        String str4 = z ? "暂停" : "播放";
        actions.add(new NotificationCompat.Action(0, str4, pendingIntent2));
        actions.add(new NotificationCompat.Action(0, "下一首", pendingIntent3));
        actions.add(new NotificationCompat.Action(0, "停止", pendingIntent4));

        MediaNotificationStyle mediaStyle = new MediaNotificationStyle();
        mediaStyle.compactActions = null;
        p_2 session = this.mediaSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        // The session token links the notification to the media session, so the system media
        // controls use that session's state and metadata.
        mediaStyle.sessionToken = ((m_2) session.d).c;
        mediaStyle.compactActions = new int[]{0, 1, 2};
        notificationBuilder.setStyle(mediaStyle);

        Bundle bundle = new Bundle();
        Context context = notificationBuilder.context;
        ArrayList invisibleActions = notificationBuilder.invisibleActions;
        String channelId = notificationBuilder.channelId;
        // The builder is created on the channel and then receives each field of the base
        // notification and of NotificationBuilder in turn.
        Notification.Builder builder = new Notification.Builder(context, channelId);
        Notification baseNotification = notificationBuilder.notification;
        builder.setWhen(baseNotification.when).setSmallIcon(baseNotification.icon, baseNotification.iconLevel)
                .setContent(baseNotification.contentView).setTicker(baseNotification.tickerText, null)
                .setVibrate(baseNotification.vibrate)
                .setLights(baseNotification.ledARGB, baseNotification.ledOnMS, baseNotification.ledOffMS)
                .setOngoing((baseNotification.flags & 2) != 0).setOnlyAlertOnce((baseNotification.flags & 8) != 0)
                .setAutoCancel((baseNotification.flags & 0x10) != 0).setDefaults(baseNotification.defaults)
                .setContentTitle(notificationBuilder.contentTitle).setContentText(notificationBuilder.contentText)
                .setContentInfo(null).setContentIntent(notificationBuilder.contentIntent)
                .setDeleteIntent(baseNotification.deleteIntent)
                .setFullScreenIntent(null, (baseNotification.flags & 0x80) != 0).setNumber(0).setProgress(0, 0, false);
        IconCompat builderLargeIcon = notificationBuilder.largeIcon;
        builder.setLargeIcon(builderLargeIcon == null ? null : builderLargeIcon.toIcon(context));
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        ArrayList actionList = notificationBuilder.actions;
        int size = actionList.size();
        for (int i = 0; i < size; i++) {
            // Each compat action becomes a framework action. Its extras record
            // allowGeneratedReplies, semantic action 0 and showsUserInterface, and API 29 and 31
            // defaults are applied when available.
            NotificationCompat.Action action = (NotificationCompat.Action) actionList.get(i);
            IconCompat icon = action.getIconCompat();
            boolean allowGeneratedReplies = action.getAllowGeneratedReplies();
            Bundle actionSourceExtras = action.getExtras();
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon != null ? icon.toIcon(null) : null,
                    action.title, action.actionIntent);
            Bundle actionExtras;
            if (actionSourceExtras != null) {
                actionExtras = new Bundle(actionSourceExtras);
            } else {
                actionExtras = new Bundle();
            }
            actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionExtras.putInt("android.support.action.semanticAction", 0);
            actionBuilder.setSemanticAction(0);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                NotificationApi29.applyActionDefaults(actionBuilder);
            }
            if (sdk >= 31) {
                NotificationApi31.applyActionDefaults(actionBuilder);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", action.getShowsUserInterface());
            actionBuilder.addExtras(actionExtras);
            builder.addAction(actionBuilder.build());
        }
        Bundle builderExtras = notificationBuilder.extras;
        if (builderExtras != null) {
            bundle.putAll(builderExtras);
        }
        builder.setShowWhen(notificationBuilder.showWhen);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(notificationBuilder.visibility);
        builder.setPublicVersion(null);
        builder.setSound(baseNotification.sound, baseNotification.audioAttributes);
        ArrayList people = notificationBuilder.people;
        if (people != null && !people.isEmpty()) {
            int peopleCount = people.size();
            for (int i = 0; i < peopleCount; i++) {
                builder.addPerson((String) people.get(i));
            }
        }
        // Invisible actions are stored under android.car.EXTENSIONS as bundles keyed "0", "1" and
        // so on by position, each holding the icon id, title, intent, extras and flags.
        if (invisibleActions.size() > 0) {
            if (notificationBuilder.extras == null) {
                notificationBuilder.extras = new Bundle();
            }
            Bundle carExtensions = notificationBuilder.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                String key = Integer.toString(i);
                NotificationCompat.Action action = (NotificationCompat.Action) invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                IconCompat icon = action.getIconCompat();
                Bundle actionSourceExtras = action.getExtras();
                actionBundle.putInt("icon", icon != null ? icon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle actionExtras;
                if (actionSourceExtras != null) {
                    actionExtras = new Bundle(actionSourceExtras);
                } else {
                    actionExtras = new Bundle();
                }
                actionExtras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (notificationBuilder.extras == null) {
                notificationBuilder.extras = new Bundle();
            }
            notificationBuilder.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            bundle.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        builder.setExtras(notificationBuilder.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // With a channel id set, sound, defaults, lights and vibration are cleared on the builder,
        // because from API 26 the channel's settings govern those.
        if (!TextUtils.isEmpty(channelId)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        Iterator personIterator = notificationBuilder.personList.iterator();
        if (!personIterator.hasNext()) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                NotificationApi29.setAllowSystemGeneratedContextualActions(builder, notificationBuilder.allowSystemGeneratedContextualActions);
                NotificationApi29.applyBuilderDefaults(builder);
            }
            if (sdk >= 36) {
                NotificationApi36.applyBuilderDefaults(builder);
            }
            // On API 34 and later the style first passes through
            // MediaStyleApi34.setRemotePlaybackInfo. Both paths fill in the compact actions and
            // the session token, then apply the style to the builder.
            MediaNotificationStyle style = notificationBuilder.style;
            if (style != null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    MediaStyleApi21.applyTo(builder,
                            MediaStyleApi21.fillIn(MediaStyleApi34.setRemotePlaybackInfo(MediaStyleApi21.createStyle(), null, 0, null, Boolean.FALSE),
                                    (int[]) style.compactActions, (MediaSessionCompat.Token) style.sessionToken));
                } else {
                    MediaStyleApi21.applyTo(builder, MediaStyleApi21.fillIn(MediaStyleApi21.createStyle(),
                            (int[]) style.compactActions, (MediaSessionCompat.Token) style.sessionToken));
                }
            }
            Notification built = builder.build();
            if (style != null) {
                Bundle notificationExtras = built.extras;
            }
            return built;
        }
        personIterator.next();
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Builds an explicit intent to this service that carries the action, so a tap arrives in
     * onStartCommand. FLAG_IMMUTABLE stops holders of the PendingIntent from changing it, and
     * FLAG_UPDATE_CURRENT refreshes an existing one that has the same request code and intent.
     */
    public final PendingIntent createServicePendingIntent(String str, int i) {
        Intent intent =
                new Intent(this, PlaybackForegroundService.class);
        intent.setAction(str);
        return PendingIntent.getService(this, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
