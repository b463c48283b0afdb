/*
 * Renders one row of a playlist list. For the index it receives, it takes the MusicPlaylist from
 * songs, checks whether that playlist's id appears in uiState.likedPlaylists, and hands the
 * playlist to PlayerScreen.ActionChip with up to three actions. The select and remove actions wrap
 * onSelect and onRemove in InvokeCallbackAction. A third action, a ValueSetterAction built from
 * the playlist and dialogState, is made only when the title and the provider allow it. Each action
 * is rebuilt when the composer's f check on its inputs is true or Q returns the sentinel, and is
 * reused otherwise.
 */
package app.ui;

import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaylistItemContent2 extends Lambda implements Function4 {
    public final ArrayList songs;

    public final AppColors callbacks;

    public final Function1 onSelect;

    public final Function1 onRemove;

    public final Function2 moreMenu;

    public final Function1 onShare;

    public final Function1 onAddToPlaylist;

    public final String playlistTitle;

    public final androidx.compose.runtime.MutableState dialogState;

    public PlaylistItemContent2(ArrayList songs, AppColors callbacks, MusicUiState uiState, Function1 onSelect, Function1 onRemove, Function2 moreMenu, Function1 onShare, Function1 onAddToPlaylist, String playlistTitle, androidx.compose.runtime.MutableState dialogState) {
        super(4);
        this.songs = songs;
        this.callbacks = callbacks;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.moreMenu = moreMenu;
        this.onShare = onShare;
        this.onAddToPlaylist = onAddToPlaylist;
        this.playlistTitle = playlistTitle;
        this.dialogState = dialogState;
    }

    public final MusicUiState uiState;

    @Override // x4.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 clickAction;
        boolean changedInstance;
        Object obj6;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        h0.r_2 composer = h0.r_2.of(obj3);
        int intValue2 = ((Number) obj4).intValue();
        // Mask bits are filled in only when the caller left them at zero: 4 or 2 for the scope, 32
        // or 16 for the index. Example: a mask of 0 with both checks true becomes 4 | 32 = 36.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(scope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // 147 covers the bits 128, 16, 2 and 1, and 146 is 128 + 16 + 2. The row is skipped only
        // when bits 2 and 16 are set, bit 1 is clear, and F also returns true.
        if ((intValue2 & 147) == 146 && composer.F()) {
            composer.W();
        } else {
            // The index must lie within songs, or get throws IndexOutOfBoundsException.
            final MusicPlaylist playlist = (MusicPlaylist) this.songs.get(intValue);
            composer.b0(449650528);

            List<MusicPlaylist> list = uiState.likedPlaylists;
            boolean isSelected = false;
            // An empty likedPlaylists leaves isSelected false; otherwise the loop stops at the
            // first entry whose id equals this playlist's id.
            if (list == null || !list.isEmpty()) {
                Iterator<MusicPlaylist> iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().id, playlist.id)) {
                        isSelected = true;
                        break;
                    }
                }
            }

            Function1 callback = this.onSelect;
            changedInstance = (composer.f(callback) | composer.f(playlist));
            Object obj10 = composer.Q();
            Object emptyState = h0.l_2.a;
            if (changedInstance || obj10 == emptyState) {
                final int i2 = 0;
                obj10 = new InvokeCallbackAction(callback, playlist, i2);
                composer.l0(obj10);
            }
            Function0 clickAction2 = (Function0) obj10;
            Function1 callback2 = this.onRemove;
            boolean changedInstance2 = (composer.f(callback2) | composer.f(playlist));
            Object obj11 = composer.Q();
            if (changedInstance2 || obj11 == emptyState) {
                final int i3 = 1;
                obj11 = new InvokeCallbackAction(callback2, playlist, i3);
                composer.l0(obj11);
            }
            Function0 action2 = (Function0) obj11;

            // The optional third action needs all three of moreMenu, onShare and onAddToPlaylist;
            // if any of them is null, a null action is passed.
            if (moreMenu == null || onShare == null || onAddToPlaylist == null) {
                composer.b0(450312097);
                composer.q(false);
                clickAction = null;
            } else {
                boolean areEqual;
                String str = playlist.provider;

                String playlistTitle = this.playlistTitle;

                // playlistTitle must not be null, since equals is called on it. Example: under the
                // first title, a playlist with a null provider makes areEqual false, which the
                // negation turns to true, so the action is offered.
                if (! playlistTitle.equals("\u6536\u85cf\u6b4c\u5355")) {
                    // 其他标题：只有“我的歌单”中来源为 local-user 的歌单才提供该操作
                    if (playlistTitle.equals("\u6211\u7684\u6b4c\u5355")) {
                        areEqual = Intrinsics.areEqual(str, "local-user");
                    } else {
                        areEqual = false;
                    }
                } else {
                    // 收藏歌单：来源不是 local-user 的歌单才提供该操作
                    areEqual = Intrinsics.areEqual(str, "local-user");
                    areEqual = ! areEqual;
                }

                if (areEqual) {
                    composer.b0(450232025);

                    changedInstance = composer.f(playlist);
                    obj6 = composer.Q();
                    if (changedInstance || obj6 == emptyState) {
                        // dialogState is not part of the rebuild check; only the f check on the
                        // playlist, or the sentinel from Q, triggers a new action.
                        obj6 = new ValueSetterAction(2, playlist, dialogState);
                        composer.l0(obj6);
                    }
                    clickAction = (Function0) obj6;
                    composer.q(false);
                } else {
                    composer.b0(450312097);
                    composer.q(false);
                    clickAction = null;
                }
            }

            // clickAction is null whenever the third action is not offered, and isSelected is true
            // for a liked playlist.
            PlayerScreen.ActionChip(playlist, this.callbacks, isSelected, clickAction2, action2, clickAction, composer, 0);

            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
