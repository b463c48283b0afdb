/*
 * Renders one of seventeen small UI pieces, or a fallback, chosen by the index given at
 * construction and tinted from the colors held in state. Each call to c receives a layout scope, a
 * composer and an Integer of flags. Every branch checks the scope, then either draws its piece or
 * calls composer.W(). The pieces are an icon, a card, a loading view, a page header, an action
 * card or a line of text, mostly short Chinese status and empty-state messages. Case 8 nests a new
 * instance with index 15 as its card body, so those two cases work as a pair.
 */
package app.ui;

import com.zenveria.gdmusic.R;

/**
 * An instance is fixed to one branch for its whole life, and any index outside 0 to 16 falls to
 * the default, which shows the label 完成 ("done").
 */
public final class MusicControlLambda implements x4.q_2 {
    public final int index;
    /**
     * The branches read text, muted, card and onAccent from these colors to pick tints and
     * backgrounds.
     */
    public final AppColors state;

    /**
     * Arguments come colors first and index second, the reverse of the field order.
     */
    public MusicControlLambda(AppColors appColors, int i) {
        this.index = i;
        this.state = appColors;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        AppColors appColors = this.state;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch first casts the first argument to its expected scope and calls getClass(),
        // so a wrong type throws ClassCastException and null throws NullPointerException before
        // anything is drawn.
        switch (i) {
            // Cases 0 and 1 draw the skip-next and skip-previous icons in the text color, passing
            // the Chinese words for next track and previous track as the second argument.
            case 0:
                ((androidx.compose.foundation.layout.RowScope) obj).getClass();
                h0.r_2 composer = (h0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // T gets bit 0 of the flags and a second value that is false only when bits 0 and
                // 4 together equal 16. For example, flags 16 give (16 & 17) == 16, so false, while
                // flags 0 or 17 give true. When T returns false the branch calls W and draws
                // nothing.
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    e0.g1_2.a(v.c0_2.g(R.drawable.ic_skip_next_24, 0, composer), "下一首", null, appColors.text, composer, 48, 4);
                    break;
                } else {
                    composer.W();
                    break;
                }
            case 1:
                ((androidx.compose.foundation.layout.RowScope) obj).getClass();
                h0.r_2 composer2 = (h0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    e0.g1_2.a(v.c0_2.g(R.drawable.ic_skip_previous_24, 0, composer2), "上一首", null, appColors.text, composer2, 48, 4);
                    break;
                } else {
                    composer2.W();
                    break;
                }
            // Case 2 draws a card with the shape from x.e_2.a(19.68f) on the card color. Its
            // content is a RecommendSection built from the same colors with index 1, wrapped by
            // p0.i_2.d together with a fixed integer.
            case 2:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer3 = (h0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    long j = appColors.card;
                    androidx.compose.foundation.shape.RoundedCornerShape roundedCornerShape = x.e_2.a(19.68f);
                    e0.t3_2.a(androidx.compose.foundation.layout.b_2.a, roundedCornerShape, j, 0L, 0.0f, 0.0f, null, p0.i_2.d(-1694943481, new app.ui.RecommendSection(appColors, 1), composer3), composer3, 12582918, 120);
                    break;
                } else {
                    composer3.W();
                    break;
                }
            // Case 3 hands PlayerScreen.showLoading a message that the playlist's songs are
            // loading.
            case 3:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer4 = (h0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    app.ui.PlayerScreen.showLoading("正在加载歌单歌曲...", appColors, composer4, 6);
                    break;
                } else {
                    composer4.W();
                    break;
                }
            // Cases 4, 5, 7 and 12 each draw one muted line for an empty state. The messages say
            // the playlist returned no songs yet, there are no download tasks yet, there is no
            // play queue yet, and there are no songs here.
            case 4:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer5 = (h0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.T(intValue5 & 1, (intValue5 & 17) != 16)) {
                    e0.z3_2.b("这个歌单暂时没有返回歌曲。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131066);
                    break;
                } else {
                    composer5.W();
                    break;
                }
            case 5:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer6 = (h0.r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    e0.z3_2.b("暂无下载任务，播放页点击下载后会显示在这里。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                    break;
                } else {
                    composer6.W();
                    break;
                }
            // Case 6 says shuffle shows only the current song and the next 2, topping up while
            // playing. It is one of two branches that pass a style read through
            // composer.consume(e0.c4_2.a). With a style given, the final argument is 65530 rather
            // than 131066, as in case 14.
            case 6:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer7 = (h0.r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.T(intValue7 & 1, (intValue7 & 17) != 16)) {
                    e0.z3_2.b("随机播放仅展示当前歌曲和后续 2 首，后续会边播边补。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer7.consume(e0.c4_2.a)).getBodySmall(), composer7, 6, 0, 65530);
                    break;
                } else {
                    composer7.W();
                    break;
                }
            case 7:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer8 = (h0.r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer8.T(intValue8 & 1, (intValue8 & 17) != 16)) {
                    e0.z3_2.b("当前还没有播放队列。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                    break;
                } else {
                    composer8.W();
                    break;
                }
            // Case 8 shows an action card titled 下载 ("download") whose body is a new instance with
            // index 15. Editing case 15 therefore changes what this card shows.
            case 8:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer9 = (h0.r_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer9.T(intValue9 & 1, (intValue9 & 17) != 16)) {
                    app.ui.PlayerScreen.showActionCard(this.state, "下载", null, p0.i_2.d(316868363, new app.ui.MusicControlLambda(this.state, 15), composer9), composer9, 24624, 12);
                    break;
                } else {
                    composer9.W();
                    break;
                }
            // Cases 9, 10 and 11 each give PlayerScreen.PageHeader a title and a subtitle, for the
            // music library, the discovery page and the app's own name page.
            case 9:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer10 = (h0.r_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.T(intValue10 & 1, (intValue10 & 17) != 16)) {
                    app.ui.PlayerScreen.PageHeader("音乐库", "记录哪些你和我的点点滴滴", appColors, composer10, 54);
                    break;
                } else {
                    composer10.W();
                    break;
                }
            case 10:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer11 = (h0.r_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.T(intValue11 & 1, (intValue11 & 17) != 16)) {
                    app.ui.PlayerScreen.PageHeader("发现", "送你一首歌，希望你别模仿哥", appColors, composer11, 54);
                    break;
                } else {
                    composer11.W();
                    break;
                }
            case 11:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer12 = (h0.r_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer12.T(intValue12 & 1, (intValue12 & 17) != 16)) {
                    app.ui.PlayerScreen.PageHeader("GD音乐", "为梦想而奋斗，为爱发电", appColors, composer12, 54);
                    break;
                } else {
                    composer12.W();
                    break;
                }
            case 12:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer13 = (h0.r_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer13.T(intValue13 & 1, (intValue13 & 17) != 16)) {
                    e0.z3_2.b("这里暂时没有歌曲。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131066);
                    break;
                } else {
                    composer13.W();
                    break;
                }
            // Case 13 is the create-playlist label, drawn in onAccent instead of the text color.
            case 13:
                ((androidx.compose.foundation.layout.RowScope) obj).getClass();
                h0.r_2 composer14 = (h0.r_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer14.T(intValue14 & 1, (intValue14 & 17) != 16)) {
                    e0.z3_2.b("创建歌单", null, appColors.onAccent, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                    break;
                } else {
                    composer14.W();
                    break;
                }
            // Case 14 shows, in headlineSmall style and the text color, that the real interface
            // returned no lyrics.
            case 14:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer15 = (h0.r_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer15.T(intValue15 & 1, (intValue15 & 17) != 16)) {
                    e0.z3_2.b("真实接口未返回歌词", null, appColors.text, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer15.consume(e0.c4_2.a)).getHeadlineSmall(), composer15, 6, 0, 65530);
                    break;
                } else {
                    composer15.W();
                    break;
                }
            // Case 15 is the only branch that casts to ColumnScope. It is the body used by case 8
            // and gives the download folder pattern, noting that only music files are saved.
            case 15:
                ((androidx.compose.foundation.layout.ColumnScope) obj).getClass();
                h0.r_2 composer16 = (h0.r_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer16.T(intValue16 & 1, (intValue16 & 17) != 16)) {
                    e0.z3_2.b("下载目录：Downloads/GDmusic/<线路>/，仅保存音乐文件。", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131066);
                    break;
                } else {
                    composer16.W();
                    break;
                }
            // Case 16 and the default both draw short labels in the text color inside a RowScope,
            // 打开 ("open") and 完成 ("done").
            case 16:
                ((androidx.compose.foundation.layout.RowScope) obj).getClass();
                h0.r_2 composer17 = (h0.r_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer17.T(intValue17 & 1, (intValue17 & 17) != 16)) {
                    e0.z3_2.b("打开", null, appColors.text, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                    break;
                } else {
                    composer17.W();
                    break;
                }
            default:
                ((androidx.compose.foundation.layout.RowScope) obj).getClass();
                h0.r_2 composer18 = (h0.r_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer18.T(intValue18 & 1, (intValue18 & 17) != 16)) {
                    e0.z3_2.b("完成", null, appColors.text, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131066);
                    break;
                } else {
                    composer18.W();
                    break;
                }
        }
        // The method returns Unit whether the branch drew or called W.
        return unit;
    }
}
