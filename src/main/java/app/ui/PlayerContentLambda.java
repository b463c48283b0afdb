/*
 * Holds the home screen's state values, callbacks and content slots and, when d is called,
 * forwards every one of them to PlayerScreen.HomeContent in a single call. The constructor, the
 * field list and that call use the same positional order, which is the contract with HomeContent.
 * The fields are final, so each d call renders from the values captured at construction.
 */
package app.ui;

import java.util.List;

public final class PlayerContentLambda implements x4.p_2 {
    /**
     * The first seven fields carry data: UI state, media, title, two lists, play mode and effect
     * settings. The rest are x4 callbacks or slots.
     */
    public final app.codec.MusicUiState playerState;
    public final app.playback2.PlayableMedia queueModifier;
    public final String title;
    public final List songs;
    public final app.playback2.PlayMode sourceBinder;
    public final app.playback2.PlaybackEffectSettings listState;
    public final List history;
    /**
     * Many neighbouring fields share the type x4.l_2 or x4.a_2. Swapping two of them still
     * compiles but wires a handler to the wrong place.
     */
    public final x4.l_2 onPlay;
    public final x4.a_2 onDismiss;
    public final x4.l_2 onSeek;
    public final x4.a_2 onPause;
    public final x4.l_2 onNext;
    public final x4.a_2 onPrevious;
    public final x4.a_2 onStop;
    public final x4.l_2 onRepeat;
    public final x4.a_2 onShuffle;
    public final x4.a_2 onLike;
    public final x4.a_2 onShare;
    public final x4.a_2 onMore;
    public final x4.l_2 onVolume;
    public final x4.l_2 onProgress;
    public final x4.l_2 onQueue;
    public final x4.l_2 onClose;
    public final x4.l_2 artwork;
    /**
     * content is the only field of type x4.p_2, the same interface this class implements.
     */
    public final x4.p_2 content;
    public final x4.l_2 onDownload;
    public final x4.l_2 onSearch;
    public final x4.l_2 onSort;
    public final x4.l_2 onFilter;
    public final x4.a_2 footer;
    public final x4.l_2 onSelect;
    public final x4.l_2 onHeader;
    public final x4.l_2 onLoad;
    public final x4.l_2 onRetry;
    public final x4.l_2 onError;
    public final x4.a_2 headerSlot;
    public final x4.a_2 bodySlot;
    public final x4.a_2 trailingSlot;
    public final x4.a_2 overlaySlot;
    public final x4.l_2 emptyState;
    public final x4.l_2 onClear;

    /**
     * Arguments arrive in field order and are stored one to one. Keep this order, the declarations
     * and the HomeContent call in step.
     */
    public PlayerContentLambda(app.codec.MusicUiState playerState, app.playback2.PlayableMedia queueModifier, String title, List songs, app.playback2.PlayMode sourceBinder, app.playback2.PlaybackEffectSettings listState, List history, x4.l_2 onPlay, x4.a_2 onDismiss, x4.l_2 onSeek, x4.a_2 onPause, x4.l_2 onNext, x4.a_2 onPrevious, x4.a_2 onStop, x4.l_2 onRepeat, x4.a_2 onShuffle, x4.a_2 onLike, x4.a_2 onShare, x4.a_2 onMore, x4.l_2 onVolume, x4.l_2 onProgress, x4.l_2 onQueue, x4.l_2 onClose, x4.l_2 artwork, x4.p_2 content, x4.l_2 onDownload, x4.l_2 onSearch, x4.l_2 onSort, x4.l_2 onFilter, x4.a_2 footer, x4.l_2 onSelect, x4.l_2 onHeader, x4.l_2 onLoad, x4.l_2 onRetry, x4.l_2 onError, x4.a_2 headerSlot, x4.a_2 bodySlot, x4.a_2 trailingSlot, x4.a_2 overlaySlot, x4.l_2 emptyState, x4.l_2 onClear, int changed) {
        this.playerState = playerState;
        this.queueModifier = queueModifier;
        this.title = title;
        this.songs = songs;
        this.sourceBinder = sourceBinder;
        this.listState = listState;
        this.history = history;
        this.onPlay = onPlay;
        this.onDismiss = onDismiss;
        this.onSeek = onSeek;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onStop = onStop;
        this.onRepeat = onRepeat;
        this.onShuffle = onShuffle;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onVolume = onVolume;
        this.onProgress = onProgress;
        this.onQueue = onQueue;
        this.onClose = onClose;
        this.artwork = artwork;
        this.content = content;
        this.onDownload = onDownload;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onHeader = onHeader;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onError = onError;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.trailingSlot = trailingSlot;
        this.overlaySlot = overlaySlot;
        this.emptyState = emptyState;
        this.onClear = onClear;
    }

    /**
     * d requires an h0.r_2 first and an Integer second. The cast and the unboxing throw on
     * anything else, including null, before HomeContent runs.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        ((Integer) obj2).intValue();
        // After the captured values come the composer, h0.y_2.y applied to a fixed integer, and
        // four literal zeros.
        PlayerScreen.HomeContent(this.playerState, this.queueModifier, this.title, this.songs, this.sourceBinder, this.listState, this.history, this.onPlay, this.onDismiss, this.onSeek, this.onPause, this.onNext, this.onPrevious, this.onStop, this.onRepeat, this.onShuffle, this.onLike, this.onShare, this.onMore, this.onVolume, this.onProgress, this.onQueue, this.onClose, this.artwork, this.content, this.onDownload, this.onSearch, this.onSort, this.onFilter, this.footer, this.onSelect, this.onHeader, this.onLoad, this.onRetry, this.onError, this.headerSlot, this.bodySlot, this.trailingSlot, this.overlaySlot, this.emptyState, this.onClear, composer, h0.y_2.y(918552585), 0, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
