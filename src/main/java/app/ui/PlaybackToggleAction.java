/*
 * Toggles playback on click. If the state says playing, it dispatches PAUSE to the PlayerHost and
 * stores a copy of the state with a pause message. Otherwise it checks the resolved PlayableMedia.
 * If the media is present, playable and has a non-blank URL, it launches a PlaySongCoroutine on
 * the captured scope with every captured source, cache and state holder. If not, it stores the
 * media's message or a default prompt. All fields are set in the constructor and only read in
 * invoke.
 */
package app.ui;

import android.content.Context;

import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import app.functions.ClickAction;
import androidx.compose.runtime.MutableState;
import app.paging.PagingSource;
import app.playback2.PlaybackAction;
import app.playback2.PlaybackCache;
import app.playback2.PlaybackQueue;
import app.playback2.PlayableMedia;
import app.playback2.PlayerHost;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.MusicSource;
import app.search.TidalLyricsProvider;
import kotlin.text.StringsKt;

public final class PlaybackToggleAction implements ClickAction {
    public final Context $context;
    public final MutableState $favoritesState;
    public final MutableState $historyState;
    public final KuwoSource $kuwoSource;
    public final MutableState $likedState;
    public final MutableState $lyricsState;
    public final MetingSource $metingSource;
    public final MultiSourceProvider $multiSource;
    public final NeteaseSource $neteaseSource;
    public final PagingSource $pagingSource;
    public final PlaybackQueue $playbackQueue;
    public final PlayableMedia $playerController;
    public final PlayerHost $playerEngine;
    public final MutableState $playerStateHolder;
    public final MutableState $recentState;
    public final MutableState $settingsState;
    public final CoroutineScope $scope;
    public final MusicSource $searchSource;
    public final FallbackMusicSource $source1;
    public final FallbackMusicSource $source2;
    public final FallbackMusicSource $source3;
    public final ContentSource $source4;
    public final PlaybackCache $store;
    public final TidalLyricsProvider $tidalLyrics;
    public final SnapshotStore $token;

    /**
     * The parameter order does not follow the field names: source1 is stored in $source4 and
     * fallbackMusicSource in $source1. lazyValue is the player state that invoke reads and the
     * coroutine receives.
     */
    public PlaybackToggleAction(PlayableMedia playerController, PlayerHost playerEngine, MutableState lazyValue, CoroutineScope coroutineScope, PlaybackCache playbackCache, MutableState lazyValue2, MutableState lazyValue3, SnapshotStore token, MutableState settingsState, MultiSourceProvider multiSourceProvider, MusicSource searchSource, FallbackMusicSource fallbackMusicSource, ContentSource source1, FallbackMusicSource fallbackMusicSource2, FallbackMusicSource fallbackMusicSource3, NeteaseSource netease, MetingSource metingSource, TidalLyricsProvider tidal, KuwoSource kuwo, PlaybackQueue playbackQueue, MutableState historyState, MutableState favoritesState, MutableState lyricsState, PagingSource pagingSource, Context context) {
        this.$playerController = playerController;
        this.$playerEngine = playerEngine;
        this.$playerStateHolder = lazyValue;
        this.$scope = coroutineScope;
        this.$store = playbackCache;
        this.$recentState = lazyValue2;
        this.$likedState = lazyValue3;
        this.$token = token;
        this.$settingsState = settingsState;
        this.$multiSource = multiSourceProvider;
        this.$searchSource = searchSource;
        this.$source1 = fallbackMusicSource;
        this.$source4 = source1;
        this.$source2 = fallbackMusicSource2;
        this.$source3 = fallbackMusicSource3;
        this.$neteaseSource = netease;
        this.$metingSource = metingSource;
        this.$tidalLyrics = tidal;
        this.$kuwoSource = kuwo;
        this.$playbackQueue = playbackQueue;
        this.$historyState = historyState;
        this.$favoritesState = favoritesState;
        this.$lyricsState = lyricsState;
        this.$pagingSource = pagingSource;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        MutableState lazyValue = this.$playerStateHolder;
        // This one flag from the current state snapshot decides between pausing and starting
        // playback.
        boolean isPlaying = ((MusicUiState) lazyValue.getValue()).isPlaying;
        PlayerHost hostingActivity = this.$playerEngine;
        if (isPlaying) {
            // Null-checks the host before dispatch.
            hostingActivity.getClass();
            hostingActivity.dispatch(PlaybackAction.PAUSE);
            // Writes a copy carrying the pause message, with mask 268435455. The error branch
            // below uses 536870911.
            lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "已暂停后台播放", 268435455));
        } else {
            PlayableMedia resolvePlayableMedia = this.$playerController;
            // All three checks must pass. For example, canPlay true with a url of "  " still goes
            // to the message branch, and so does a null media.
            if (resolvePlayableMedia != null && resolvePlayableMedia.canPlay && !StringsKt.isBlank(resolvePlayableMedia.url)) {
                CoroutineScope scope = this.$scope;
                // The coroutine gets the same scope again after $favoritesState, and its
                // dependencies are passed in an order that differs from the fields: $source4 comes
                // right after $source1. The trailing null and 3 are handed to Coroutines.launch as
                // they are.
                Coroutines.launch(scope, null, new PlaySongCoroutine(lazyValue, resolvePlayableMedia, hostingActivity, this.$store, this.$recentState, this.$likedState, this.$token, this.$settingsState, this.$multiSource, this.$searchSource, this.$source1, this.$source4, this.$source2, this.$source3, this.$neteaseSource, this.$metingSource, this.$tidalLyrics, this.$kuwoSource, this.$playbackQueue, this.$historyState, this.$favoritesState, scope, this.$lyricsState, this.$pagingSource, this.$context, null), 3);
            } else {
                MusicUiState value = (MusicUiState) lazyValue.getValue();
                String message;
                // The default prompt is used when the media is null or its message is null. A
                // non-null blank message is shown as it is.
                if (resolvePlayableMedia == null || (message = resolvePlayableMedia.message) == null) {
                    message = "请先选择可播放歌曲";
                }
                lazyValue.setValue(MusicUiState.copy(value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, message, 536870911));
            }
        }
        return Unit.INSTANCE;
    }
}
