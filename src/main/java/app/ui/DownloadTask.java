/*
 * Runs one of two deferred actions chosen by kind, which the constructor fixes. Kind 0 downloads
 * the selected song. It checks that a playable URL exists and enqueues the detail with that URL.
 * It then adds the resulting record to a snapshot, rebuilds the download and status lists from it,
 * saves the snapshot and writes a status message into the UI state. Kind 1 updates a holder with a
 * new registry, key, saver, value and inputs, and rebuilds the holder's entry when the registry or
 * key changed. Both kinds reuse the same six untyped fields with different meanings, so each
 * constructor's assignments must match the casts in invoke.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.codec.AppPreferencesSnapshot;
import app.codec.DownloadRecordSnapshot;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.codec.SongDetail;
import app.download.DownloadDispatcher;
import app.download.DownloadEnqueueResult;
import app.download.DownloadRecord;
import app.playback2.PlayableMedia;
import app.ui.util.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadTask implements Function0 {

    /**
     * Selects the branch in invoke: 0 for the download constructor, 1 for the holder constructor.
     */
    public final int kind;
    /**
     * The six shared fields hold different types per kind. For kind 0 this field holds the
     * DownloadDispatcher, and for kind 1 it holds the value copied into holder.g.
     */
    public final Object player;
    public final Object uiState;
    public final Object context;
    public final Object queue;
    public final Object tracks;
    public final Object name;

    /**
     * Kind 0 constructor. lazyValue holds the MusicUiState, lazyValue2 the download list that
     * invoke rebuilds, and lazyValue3 the status items derived from that list.
     */
    public DownloadTask(PlayableMedia playableMedia, androidx.compose.runtime.MutableState lazyValue, DownloadDispatcher downloadDispatcher, SnapshotStore snapshotStore, androidx.compose.runtime.MutableState lazyValue2, androidx.compose.runtime.MutableState lazyValue3) {
        this.kind = 0;
        this.context = playableMedia;
        this.uiState = lazyValue;
        this.player = downloadDispatcher;
        this.tracks = snapshotStore;
        this.queue = lazyValue2;
        this.name = lazyValue3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayableMedia playableMedia = (PlayableMedia) this.context;
                androidx.compose.runtime.MutableState lazyValue = (androidx.compose.runtime.MutableState) this.uiState;
                DownloadDispatcher downloadDispatcher = (DownloadDispatcher) this.player;
                SnapshotStore snapshotStore = (SnapshotStore) this.tracks;
                androidx.compose.runtime.MutableState lazyValue2 = (androidx.compose.runtime.MutableState) this.queue;
                androidx.compose.runtime.MutableState lazyValue3 = (androidx.compose.runtime.MutableState) this.name;
                SongDetail songDetail = ((MusicUiState) lazyValue.getValue()).selectedDetail;
                // The download is refused unless a detail is selected and the media is playable
                // with a non-blank URL. Any failing check falls through to the message branch
                // below.
                if (songDetail != null && playableMedia != null && playableMedia.canPlay && !kotlin.text.StringsKt.isBlank(playableMedia.url)) {
                    Object result;
                    try {
                        // The selected detail is downloaded with the media's URL substituted. A
                        // throwable from enqueue is kept as a kotlin.Result.Failure value, so it becomes a
                        // failure message instead of propagating.
                        result = downloadDispatcher.enqueue(SongDetail.copy(songDetail, null, playableMedia.url, null, null, null, null, null, null, 509));
                    } catch (Throwable throwable) {
                        result = new kotlin.Result.Failure(throwable);
                    }
                    // On success, result is the DownloadEnqueueResult itself rather than a
                    // wrapper, so it is cast directly.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        DownloadEnqueueResult downloadEnqueueResult = (DownloadEnqueueResult) result;
                        DownloadRecord downloadItem = ComposeUtilsKt.toDownloadItem(downloadEnqueueResult);
                        // The new record is added to a snapshot built from the current download
                        // list and UI state. That snapshot's downloadedItems then become the whole
                        // list, so lazyValue2 is replaced, not appended to.
                        AppPreferencesSnapshot snapshot = ComposeUtilsKt.addDownloadRecord(PlayerScreen.buildState(lazyValue2, (MusicUiState) lazyValue.getValue()), downloadItem);
                        Iterable downloads = snapshot.downloadedItems;
                        ArrayList records = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(downloads));
                        for (DownloadRecordSnapshot recordSnapshot : (Iterable<DownloadRecordSnapshot>) downloads) {
                            records.add(ComposeUtilsKt.toPlaybackItem(recordSnapshot));
                        }
                        lazyValue2.setValue(records);
                        // lazyValue2 is written before it is read back here, so the status items
                        // are built from the updated list, including the new record.
                        Iterable currentRecords = (List) lazyValue2.getValue();
                        ArrayList statusItems = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(currentRecords));
                        for (DownloadRecord record : (Iterable<DownloadRecord>) currentRecords) {
                            statusItems.add(ComposeUtilsKt.toStatusItem(record, null));
                        }
                        lazyValue3.setValue(statusItems);
                        // The snapshot is saved only after both UI lists are updated. Only the
                        // enqueue call sits inside the try, so a throw from any later step
                        // propagates to the caller.
                        snapshotStore.saveSnapshot(snapshot);
                        MusicUiState musicUiState = (MusicUiState) lazyValue.getValue();
                        // The success message combines downloadEnqueueResult.downloadId with the
                        // metadata's relativePath under Downloads/.
                        lazyValue.setValue(MusicUiState.copy(musicUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "已加入下载队列：" + downloadEnqueueResult.downloadId + "，目录：Downloads/" + downloadEnqueueResult.metadata.relativePath, 536870911));
                    }
                    // When j4.g_2.a(result) yields a throwable, its message is shown as the
                    // failure text, or fixed fallback text when getMessage returns null.
                    Throwable error = j4.g_2.a(result);
                    if (error != null) {
                        MusicUiState musicUiState2 = (MusicUiState) lazyValue.getValue();
                        lazyValue.setValue(MusicUiState.copy(musicUiState2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "下载失败：" + (error.getMessage() != null ? error.getMessage() : "未知错误"), 536870911));
                    }
                } else {
                    MusicUiState musicUiState3 = (MusicUiState) lazyValue.getValue();
                    String message;
                    // The media's own message is preferred. When the media or its message is null,
                    // fixed fallback text is used instead.
                    if (playableMedia == null || (message = playableMedia.message) == null) {
                        message = "请先选择可播放歌曲";
                    }
                    lazyValue.setValue(MusicUiState.copy(musicUiState3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, message, 536870911));
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 compares the holder's current registry and key with the new ones to
                // decide whether its entry must be rebuilt.
                q0.a_2 holder = (q0.a_2) this.context;
                q0.h saver = (q0.h) this.uiState;
                q0.d_2 registry = (q0.d_2) this.queue;
                String key = (String) this.name;
                Object[] inputs = (Object[]) this.tracks;
                q0.d_2 currentRegistry = holder.e;
                // changed ends as 1 when the key differs, and otherwise equals registryChanged.
                // Example: same registry with a new key gives 1, a new registry with the same key
                // gives 1, and both unchanged gives 0.
                int changed = 1;
                int registryChanged;
                if (currentRegistry != registry) {
                    holder.e = registry;
                    registryChanged = 1;
                } else {
                    registryChanged = 0;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(holder.f, key)) {
                    holder.f = key;
                } else {
                    changed = registryChanged;
                }
                // These three holder fields are assigned on every call, whether or not anything
                // changed.
                holder.d = saver;
                holder.g = this.player;
                holder.h = inputs;
                c1.b_2 entry = holder.i;
                // Re-registers the saved entry when the registry or key changed.
                if (entry != null && changed != 0) {
                    entry.A();
                    holder.i = null;
                    holder.a();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor. value goes into player and inputs into tracks, matching the casts in the
     * default branch of invoke.
     */
    public DownloadTask(q0.a_2 holder, q0.h saver, q0.d_2 registry, String key, Object value, Object[] inputs) {
        this.kind = 1;
        this.context = holder;
        this.uiState = saver;
        this.queue = registry;
        this.name = key;
        this.player = value;
        this.tracks = inputs;
    }
}
