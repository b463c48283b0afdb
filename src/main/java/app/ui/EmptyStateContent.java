/*
 * Lazy-list item content that shows one song list through PlayerScreen.RecommendSongs, picked by
 * mode: 0 the search results, 1 the selected playlist's songs, any other value the recommended
 * songs. Each branch passes its own title, empty-list message and flag value. Each branch calls
 * composer.W() instead of drawing when composer.T returns false.
 */
package app.ui;

import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.codec.RecentSongSnapshot;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EmptyStateContent implements Function3 {

    public final Function1 onRetry;

    public final Function1 onPlay;

    public final int mode;

    public final AppColors colors;

    public final MusicUiState state;

    public EmptyStateContent(MusicUiState state, AppColors appColors, Function1 callback, Function1 callback2, int i) {
        // mode is stored as given, so any value other than 0 or 1 selects the recommended branch.
        this.mode = i;
        this.state = state;
        this.colors = appColors;
        this.onPlay = callback;
        this.onRetry = callback2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int mode = this.mode;

        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        h0.r_2 composer = h0.r_2.of(p1);
        int i = (Integer) p2;
        // A null scope throws NullPointerException, whatever mode is set.
        columnScope.getClass();
        switch (mode) {
            case 0:
                if (composer.T(i & 1, (i & 17) != 16)) {
                    MusicUiState musicUiState = this.state;
                    PlayerScreen.RecommendSongs("当前搜索结果", musicUiState.searchSongs, musicUiState, this.colors, this.onPlay, this.onRetry, "这里不放虚构榜单，请先在首页搜索。", composer, 1573382);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.T(i & 1, (i & 17) != 16)) {
                    MusicUiState musicUiState2 = this.state;
                    MusicPlaylist selectedPlaylist = musicUiState2.selectedPlaylist;
                    String name;
                    // Falls back to a fixed title when no playlist is selected or its name is
                    // null, so the title passed on is never null.
                    if (selectedPlaylist == null || (name = selectedPlaylist.name) == null) {
                        name = "歌单歌曲";
                    }
                    PlayerScreen.RecommendSongs(name, musicUiState2.selectedPlaylistSongs, musicUiState2, this.colors, this.onPlay, this.onRetry, "歌单内容会显示在这里。", composer, 1573376);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
        }
        if (composer.T(i & 1, (i & 17) != 16)) {
            MusicUiState musicUiState3 = this.state;
            // Elements must be RecentSongSnapshot. Each one is converted with toTrackDescriptor, keeping
            // the original order and count.
            Iterable recommended = musicUiState3.recommendedSongs;
            // Capacity comes from collectionSizeOrDefault, which falls back to 10 when the size is
            // not known.
            ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recommended, 10));
            for (Object item : recommended) {
                RecentSongSnapshot recentSongSnapshot = (RecentSongSnapshot) item;
                mapped.add(app.ui.util.ComposeUtilsKt.toTrackDescriptor(recentSongSnapshot));
            }
            // Unlike the other two branches, this one passes the converted list rather than the
            // state's own list.
            PlayerScreen.RecommendSongs("随机推荐", mapped, musicUiState3, this.colors, this.onPlay, this.onRetry, "下拉或点击刷新，获取一批真实随机推荐。", composer, 1573382);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
