/*
 * Supplies the composable bodies for several parts of the music screen: the play or pause icon,
 * two stats rows, the message line, the loading indicator, the search toggle and the search button
 * text. Each branch of c casts its scope argument and calls getClass on it, which throws if the
 * scope is null. A branch draws only when composer.T accepts the low bit and the mask-17 test of
 * the packed int; otherwise it calls composer.W. The state is read fresh on each call to c, so the
 * output follows the fields of the stored MusicUiState object.
 */
package app.ui;

import app.codec.MusicUiState;
import app.convert.ValueConverter;
import com.zenveria.gdmusic.R;

/**
 * Draws one piece of the music screen from the MusicUiState and AppColors held in final fields.
 * Kind picks the piece, and the state stored at construction is the one that gets drawn.
 */
public final class MusicScreenContent implements x4.q_2 {
    public final int kind;
    public final MusicUiState state;
    public final AppColors host;

    public MusicScreenContent(MusicUiState musicUiState, AppColors colorScheme, int i5) {
        this.kind = i5;
        this.state = musicUiState;
        this.host = colorScheme;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Copies the fields into locals once, so all branches read the same state and the same
        // colors.
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppColors host = this.host;
        MusicUiState musicUiState = this.state;
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer = (h0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.T(intValue & 1, (intValue & 17) != 16 ? true : false)) {
                    boolean z4 = musicUiState.isPlaying;
                    // isPlaying selects both the icon and its description. True gives ic_pause_24
                    // with "暂停" (pause); false gives ic_play_arrow_24 with "播放" (play). Both are
                    // tinted host.onAccent.
                    e0.g1_2.a(v.c0_2.g(z4 ? R.drawable.ic_pause_24 : R.drawable.ic_play_arrow_24, 0, composer), z4 ? "暂停" : "播放", null, host.onAccent, composer, 0, 4);
                    break;
                } else {
                    composer.W();
                    break;
                }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer2 = (h0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope.getClass();
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Kinds 1 and 2 make the same StatsRow call with the stored state, the colors
                    // and a fixed 8.
                    PlayerScreen.StatsRow(musicUiState, host, composer2, 8);
                    break;
                } else {
                    composer2.W();
                    break;
                }
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope columnScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer3 = (h0.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if (composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PlayerScreen.StatsRow(musicUiState, host, composer3, 8);
                    break;
                } else {
                    composer3.W();
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope columnScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer4 = (h0.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                columnScope3.getClass();
                if (composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The message text uses host.muted and a text style read from composer4
                    // through e0.c4_2.a.
                    e0.z3_2.b(musicUiState.message, null, host.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer4.consume(e0.c4_2.a)).getBodySmall(), composer4, 0, 0, 65530);
                    break;
                } else {
                    composer4.W();
                    break;
                }
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope columnScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer5 = (h0.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                columnScope4.getClass();
                if (composer5.T(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The text depends on isLoadingRecommendations. True shows "正在刷新随机推荐..."
                    // (refreshing random recommendations); false shows "正在请求真实接口..." (requesting
                    // the real interface).
                    PlayerScreen.showLoading(musicUiState.isLoadingRecommendations ? "正在刷新随机推荐..." : "正在请求真实接口...", host, composer5, 0);
                    break;
                } else {
                    composer5.W();
                    break;
                }
            case 5:
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer6 = (h0.r_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                scope2.getClass();
                if (composer6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // isSearching is read as a Boolean and passed as-is as the first argument of
                    // f4.c_2.a.
                    Boolean bool = musicUiState.isSearching;
                    // The object returned by composer6.Q() is compared by reference with h0.l_2.a.
                    // Only on a match is a new ValueConverter(27) created and passed to
                    // composer6.l0. In either case the resulting object is cast to x4.l_2 and used
                    // as the callback.
                    Object remembered = composer6.Q();
                    if (remembered == h0.l_2.a) {
                        remembered = new ValueConverter(27);
                        composer6.l0(remembered);
                    }
                    x4.l_2 callback = (x4.l_2) remembered;
                    // The label content is a LabelLambda of kind 1 over the same colors, wrapped
                    // through p0.i_2.d together with the composer.
                    f4.c_2.a(bool, null, callback, null, "search-button-label", null, p0.i_2.d(1658049850, new LabelLambda(1, host), composer6), composer6, 1597824);
                    break;
                } else {
                    composer6.W();
                    break;
                }
            default:
                androidx.compose.foundation.layout.RowScope scope3 = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer7 = (h0.r_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                scope3.getClass();
                if (composer7.T(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The button text follows isSearching: "请求中" (requesting) when true and "搜索"
                    // (search) otherwise, tinted host.onAccent.
                    e0.z3_2.b(musicUiState.isSearching ? "请求中" : "搜索", null, host.onAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131066);
                    break;
                } else {
                    composer7.W();
                    break;
                }
        }
        return unit;
    }
}
