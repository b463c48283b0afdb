/*
 * A single click action whose behaviour is picked by mode. The modes start or apply a playlist
 * edit, open a song or its detail, refresh download status, enqueue an update download, trigger
 * pull-to-refresh on the first page, or swipe between destinations. The four Object fields are
 * reinterpreted per mode, and each constructor places its arguments in the layout its modes read.
 * Several modes report results by writing to MutableState objects supplied by the caller rather
 * than by returning them.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.callback.Callback;
import app.callback.ClickAction;
import kotlin.jvm.functions.Function2;
import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.codec.Song;
import app.codec.SongDetail;
import app.download.ContextHolder;
import app.home.HomeKey;
import androidx.compose.runtime.MutableState;
import app.throttle.ThrottleResult;
import kotlin.Function;
import kotlin.Unit;

import java.util.ArrayList;

public final class UpdateDownloadAction implements ClickAction {
    public final int mode;
    public final Object first;
    public final Object context;
    public final Object statusState;
    public final Object clearState;

    /**
     * Fixes mode 4 for the update download: first holds the update info and context holds the
     * Android context.
     */
    public UpdateDownloadAction(ThrottleResult updateInfo, Context context, MutableState statusState, MutableState clearState) {
        this.mode = 4;
        this.first = updateInfo;
        this.context = context;
        this.statusState = statusState;
        this.clearState = clearState;
    }

    /**
     * Lays out the fields for the gesture modes: the UI state goes into clearState, the callback
     * into context and the drag offset into statusState.
     */
    public UpdateDownloadAction(Object first, MusicUiState uiState, Function callback, MutableState offsetState, int mode) {
        this.mode = mode;
        this.first = first;
        this.clearState = uiState;
        this.context = callback;
        this.statusState = offsetState;
    }

    public UpdateDownloadAction(Object first, Object statusState, Object clearState, Object context, int mode) {
        this.mode = mode;
        this.first = first;
        this.statusState = statusState;
        this.clearState = clearState;
        this.context = context;
    }

    /**
     * Fixes mode 1 for applying a rename.
     */
    public UpdateDownloadAction(Function2 onRename, MusicPlaylist playlist, MutableState nameState, MutableState dialogState) {
        this.mode = 1;
        this.context = onRename;
        this.first = playlist;
        this.statusState = nameState;
        this.clearState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MusicPlaylist playlist = (MusicPlaylist) this.first;
                MutableState nameState = (MutableState) this.statusState;
                MutableState selectedState = (MutableState) this.clearState;
                MutableState dialogState = (MutableState) this.context;
                nameState.setValue(playlist.name);
                selectedState.setValue(playlist);
                dialogState.setValue(null);
                break;
            }
            case 1: {
                Function2 onRename = (Function2) this.context;
                MusicPlaylist playlist = (MusicPlaylist) this.first;
                MutableState nameState = (MutableState) this.statusState;
                MutableState dialogState = (MutableState) this.clearState;
                if (onRename != null) {
                    onRename.invoke(playlist, (String) nameState.getValue());
                }
                dialogState.setValue(null);
                break;
            }
            case 2: {
                SongDetail detail = (SongDetail) this.first;
                ClickAction onDetail = (ClickAction) this.statusState;
                Song song = (Song) this.clearState;
                Callback onSong = (Callback) this.context;
                // The detail action takes precedence when a detail is present; the song callback
                // is used only when there is no detail, and if both are null nothing happens.
                if (detail != null) {
                    onDetail.invoke();
                } else if (song != null) {
                    onSong.invoke(song);
                }
                return Unit.INSTANCE;
            }
            case 3:
                PlayerScreen.refreshDownloadStatus((ContextHolder) this.first, (MutableState) this.statusState, (MutableState) this.clearState, (MutableState) this.context, true);
                break;
            case 4: {
                ThrottleResult updateInfo = (ThrottleResult) this.first;
                Context context = (Context) this.context;
                MutableState statusState = (MutableState) this.statusState;
                MutableState clearState = (MutableState) this.clearState;
                boolean started;
                // Any Throwable while building or enqueueing the request sets started to false, so
                // the user sees the failure message. This includes a missing download service, or
                // a null url or version making parse or concat throw.
                try {
                    String url = updateInfo.url;
                    String version;
                    version = updateInfo.version;
                    Uri uri = Uri.parse(url);

                    final DownloadManager.Request request;
                    // The download goes to the public Downloads directory under a file name built
                    // from the version; version 2.1, for example, gives a name ending in -2.1.apk.
                    request = new DownloadManager.Request(uri)
                            .setTitle("GD音乐 ".concat(version))
                            .setDescription("正在下载新版本")
                            .setNotificationVisibility(1)
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "GD音乐-" + version + ".apk");
                    Object systemService = context.getSystemService(Context.DOWNLOAD_SERVICE);

                    long downloadId;
                    downloadId = ((DownloadManager) systemService).enqueue(request);
                    started = true;
                } catch (Throwable ignored_exception) {
                    started = false;
                }
                // On success the update entry is cleared only when updateInfo.dismiss is false. A
                // failure leaves the entry in place and only changes the status message.
                if (started) {
                    statusState.setValue("已开始下载新版本，请在系统下载通知中查看进度");
                    if (!updateInfo.dismiss) {
                        clearState.setValue(null);
                    }
                } else {
                    statusState.setValue("下载启动失败，请稍后重试");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                HomeKey pageState = (HomeKey) this.first;
                MusicUiState uiState = (MusicUiState) this.clearState;
                ClickAction onRefresh = (ClickAction) this.context;
                // Refresh fires only for a pull past 120 on page 0 while recommendations are not
                // loading: an offset of 150 refreshes, but 100 does not. The offset is reset to 0
                // either way.
                MutableState offsetState = (MutableState) this.statusState;
                // 在首页顶部下拉超过阈值时刷新
                if (((Number) offsetState.getValue()).floatValue() > 120.0F && pageState.getPage() == 0 && !uiState.isLoadingRecommendations) {
                    onRefresh.invoke();
                }
                offsetState.setValue(0.0F);
                break;
            }
            default: {
                ArrayList destinations = (ArrayList) this.first;
                MusicUiState uiState = (MusicUiState) this.clearState;
                Callback onNavigate = (Callback) this.context;
                MutableState offsetState = (MutableState) this.statusState;
                int index;
                // indexOf yields -1 when the current destination is not in the list, and -1 fails
                // both bounds checks, so nothing navigates. An offset below -120 moves to the next
                // destination and one above 120 moves to the previous one. With three destinations
                // at index 2 and an offset of -150, nothing happens because there is no next page.
                index = destinations.indexOf(uiState.destination);
                // 水平滑动超过阈值时切换到相邻页面
                if (((Number) offsetState.getValue()).floatValue() < -120.0F && index >= 0 && index < destinations.size() - 1) {
                    onNavigate.invoke(destinations.get(index + 1));
                } else if (((Number) offsetState.getValue()).floatValue() > 120.0F && index > 0) {
                    onNavigate.invoke(destinations.get(index - 1));
                }
                // Resetting the offset after every release makes the next gesture start from 0.
                offsetState.setValue(0.0F);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
