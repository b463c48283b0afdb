/*
 * Draws content that depends on the selected playlist inside an animated-content scope:
 * PlayerScreen.HeroCard when there is none, otherwise PlayerScreen.TitleText for that playlist.
 * For the title, it first checks whether the playlist's id matches any liked playlist. It then
 * obtains two click actions that hand the playlist to onDismissItem and onSelectItem, reusing the
 * value from composer.Q() unless an input changed. Each branch opens with composer.b0 and its own
 * integer and ends with composer.q(false).
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class SongSelectionLambda implements x4.r_2 {
    public final app.codec.MusicUiState playlist;
    public final AppColors onOpen;
    public final x4.l_2 onPlayAll;
    public final x4.l_2 onShuffleAll;
    public final x4.l_2 onAddAll;
    public final x4.a_2 selectedItem;
    public final x4.l_2 onDismissItem;
    public final x4.l_2 onSelectItem;

    public SongSelectionLambda(app.codec.MusicUiState playlist, AppColors appColors, x4.a_2 selectedItem, x4.l_2 onPlayAll, x4.l_2 onShuffleAll, x4.l_2 onAddAll, x4.l_2 onDismissItem, x4.l_2 onSelectItem) {
        this.playlist = playlist;
        this.onOpen = appColors;
        this.onPlayAll = onPlayAll;
        this.onShuffleAll = onShuffleAll;
        this.onAddAll = onAddAll;
        this.selectedItem = selectedItem;
        this.onDismissItem = onDismissItem;
        this.onSelectItem = onSelectItem;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
        app.codec.MusicPlaylist musicPlaylist = (app.codec.MusicPlaylist) obj2;
        h0.r_2 composer = (h0.r_2) obj3;
        int intValue = ((Integer) obj4).intValue();
        scope.getClass();
        app.codec.MusicUiState uiState = this.playlist;
        AppColors appColors = this.onOpen;
        // A null playlist means the hero card, given the play-all, shuffle-all and add-all
        // callbacks plus selectedItem.
        if (musicPlaylist == null) {
            composer.b0(-905106239);
            app.ui.PlayerScreen.HeroCard(uiState, appColors, this.onPlayAll, this.onShuffleAll, this.onAddAll, this.selectedItem, composer, 8);
            composer.q(false);
        } else {
            composer.b0(-904973001);
            List list = uiState.likedPlaylists;
            // whether the shown playlist is already among the liked ones
            boolean z = false;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Intrinsics.areEqual uses equals and treats two null ids as equal; the loop
                    // stops at the first match.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((app.codec.MusicPlaylist) it.next()).id, musicPlaylist.id)) {
                        z = true;
                        break;
                    }
                }
            }
            x4.l_2 callback = this.onDismissItem;
            boolean f = composer.f(callback);
            // For example, flags 0 give 48, above 32, so composer.f(musicPlaylist) decides. Flags
            // 32 give 16, but (flags & 48) == 32 counts as changed. Flags 16 or 48 count as
            // unchanged.
            int changedBits = (intValue & 112) ^ 48;
            boolean invalid = f | (changedBits > 32 && composer.f(musicPlaylist) || (intValue & 48) == 32);
            Object cached = composer.Q();
            Object empty = h0.l_2.a;
            // A new PlaylistSelectAction, mode 1 here and mode 2 for the select action, is built
            // and passed to l0 only when a check reports a change or Q returned h0.l_2.a.
            if (invalid || cached == empty) {
                cached = new app.ui.PlaylistSelectAction(callback, musicPlaylist, 1);
                composer.l0(cached);
            }
            x4.a_2 dismissAction = (x4.a_2) cached;
            x4.l_2 callback2 = this.onSelectItem;
            boolean f1 = composer.f(callback2);
            boolean invalid2 = (changedBits > 32 && composer.f(musicPlaylist) || (intValue & 48) == 32) | f1;
            Object cached2 = composer.Q();
            if (invalid2 || cached2 == empty) {
                cached2 = new app.ui.PlaylistSelectAction(callback2, musicPlaylist, 2);
                composer.l0(cached2);
            }
            // The last argument shifts the flags right by three and keeps bits 1 to 3, so flags 48
            // give 6.
            app.ui.PlayerScreen.TitleText(musicPlaylist, appColors, z, dismissAction, (x4.a_2) cached2, composer, (intValue >> 3) & 14);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
