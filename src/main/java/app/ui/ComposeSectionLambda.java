/*
 * Packs six Compose content blocks into one class. c switches on variant, casts the four Object
 * slots and its three arguments to the types that branch expects, and emits UI through
 * PlayerScreen helpers and layout nodes. The constructors set the variant and decide which value
 * goes into which slot, so a constructor call and the branch it selects must agree on types. Each
 * branch first tests the flags integer through T and calls W when that returns false. The layout
 * branches open nodes with e0() and match each one with a later q(true) in reverse order.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import com.zenveria.gdmusic.R;

import app.codec.LineType;
import app.codec.MusicUiState;
import app.codec.Song;
import app.codec.SongDetail;

public final class ComposeSectionLambda implements x4.q_2 {
    /**
     * Chooses the branch of c. The dedicated constructors set 5 and 2, and the other two
     * constructors take the value as a parameter.
     */
    public final int variant;
    /**
     * The four slots are untyped, and c casts them per variant, so their meaning changes with
     * variant and a type mismatch fails only when c runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;

    /**
     * Sets variant 5, which c handles in its default branch; the slots are state, detail, song and
     * colours, in that order.
     */
    public ComposeSectionLambda(MusicUiState musicUiState, SongDetail songDetail, Song song, AppColors appColors) {
        variant = 5;
        first = musicUiState;
        second = songDetail;
        third = song;
        extra = appColors;
    }

    /**
     * obj is the receiver scope, obj2 the h0.r_2 object that every call below goes through, and
     * obj3 a boxed Integer of flags; each branch returns Unit. A null obj3 throws on unboxing, and
     * wrong types throw ClassCastException at the casts.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            // Slots: first, second and third are click actions, and extra holds the colours.
            // Builds an outer node holding a labelled row item, followed by an inner node of two
            // e0.p2_2.d elements.
            case 0: {
                AppColors appColors = (AppColors) extra;
                x4.a_2 clickAction = (x4.a_2) first;
                x4.a_2 clickAction2 = (x4.a_2) second;
                x4.a_2 clickAction3 = (x4.a_2) third;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer = (h0.r_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass() makes a null scope throw NullPointerException; the scope is not used
                // after this.
                scope.getClass();
                // The second argument is true unless bit 4 is set while bit 0 is clear: flags 16
                // give 16 & 17 = 16, so false, while 17 and 0 give true.
                if (composer.T(iIntValue & 1, (iIntValue & 17) != 16)) {
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.r_2.a(new t.g_2(9.84f), t0.c_2.p, composer, 0);
                    // Long.hashCode folds the long T into an int: a value of 2^32 + 5 gives 1 XOR
                    // 5 = 4.
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = t0.a_2.c(composer, modifierCompanion);
                    s1.y_2 nodeFactory = s1.g_2.b;
                    composer.e0();
                    // e0() is followed by k(nodeFactory) when S is set and by o0() otherwise; the
                    // same pair recurs for every node opened in this file.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    s1.f_2 policyUpdater = s1.g_2.e;
                    // The three h0.y_2.w calls and the hash check apply the measure policy, the
                    // local map and the modifier to the node just opened, in the same order each
                    // time.
                    h0.y_2.w(composer, columnPolicy, policyUpdater);
                    s1.f_2 localsUpdater = s1.g_2.d;
                    h0.y_2.w(composer, localMap, localsUpdater);
                    s1.f_2 hashUpdater = s1.g_2.f;
                    // b0.e_2.m runs only when S is set or the value from Q() differs from keyHash,
                    // so an unchanged hash skips it.
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(keyHash))) {
                        b0.e_2.m(keyHash, composer, keyHash, hashUpdater);
                    }
                    s1.f_2 modifierUpdater = s1.g_2.c;
                    h0.y_2.w(composer, columnModifier, modifierUpdater);
                    // The first child is a SongRowItem labelled "下载管理" with ic_repeat_24, clicked
                    // through slot first. The trailing nulls leave out the action icon and the
                    // action click.
                    PlayerScreen.SongRowItem("下载管理", appColors, R.drawable.ic_repeat_24, clickAction, null, null, composer, 6, 48);
                    // The inner node's policy comes from t.j0_2.a with t.g_2(6.56f) and t0.c_2.m,
                    // where the outer node used t.r_2.a with 9.84 and t0.c_2.p.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(new t.g_2(6.56f), t0.c_2.m, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = t0.a_2.c(composer, modifierCompanion);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    h0.y_2.w(composer, rowPolicy, policyUpdater);
                    h0.y_2.w(composer, rowLocalMap, localsUpdater);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(rowKeyHash))) {
                        b0.e_2.m(rowKeyHash, composer, rowKeyHash, hashUpdater);
                    }
                    h0.y_2.w(composer, rowModifier, modifierUpdater);
                    // Slots second and third feed two e0.p2_2.d calls with the same argument
                    // shape; the calls differ only in the click action and the PlayerScreen
                    // content slot.
                    e0.p2_2.d(clickAction2, null, false, x.e_2.a(13.12f), null, null, null, PlayerScreen.PlaylistSlot, composer, 805306368, 502);
                    e0.p2_2.d(clickAction3, null, false, x.e_2.a(13.12f), null, null, null, PlayerScreen.keySlot21, composer, 805306368, 502);
                    // Each q(true) pairs with one e0() opened above, the inner node first.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Slots: first holds the row text, second an l_2 callback, third a MutableState, and
            // extra the colours.
            case 1: {
                String str2 = (String) first;
                AppColors appColors2 = (AppColors) extra;
                x4.l_2 callback = (x4.l_2) second;
                androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) third;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer2 = (h0.r_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.T(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // A new NavTabSelector(callback, 9) is built and stored with l0 only when
                    // f(callback) is true or Q() yields the h0.l_2.a marker; otherwise the stored
                    // one is reused.
                    boolean changed = composer2.f(callback);
                    Object remembered = composer2.Q();
                    Object empty = h0.l_2.a;
                    if (changed || remembered == empty) {
                        remembered = new NavTabSelector(callback, 9);
                        composer2.l0(remembered);
                    }
                    x4.a_2 clickAction4 = (x4.a_2) remembered;
                    // Only the exact text "收藏歌单" gets ic_add_24, and any other text passes null. A
                    // null str2 throws here.
                    Integer actionIcon = str2.equals("收藏歌单") ? Integer.valueOf(R.drawable.ic_add_24) : null;
                    x4.a_2 actionClick = null;
                    // Only the saved-playlist row gets the extra action
                    if (str2.equals("收藏歌单")) {
                        // Each path calls b0 with its own key, and both reach the shared q(false)
                        // below.
                        composer2.b0(-2144464010);
                        Object rememberedAction = composer2.Q();
                        // This FlagResetAction(flagState, 14) is rebuilt only when Q() yields the
                        // marker, not when flagState changes.
                        if (rememberedAction == empty) {
                            rememberedAction = new FlagResetAction(flagState, 14);
                            composer2.l0(rememberedAction);
                        }
                        actionClick = (x4.a_2) rememberedAction;
                    } else {
                        composer2.b0(-2144430996);
                    }
                    composer2.q(false);
                    // For other texts actionIcon and actionClick both stay null; ic_close_24 is
                    // the iconRes in every case.
                    PlayerScreen.SongRowItem(str2, appColors2, R.drawable.ic_close_24, clickAction4, actionIcon, actionClick, composer2, 0, 0);
                } else {
                    composer2.W();
                }
                return unit;
            }
            // Slots as the four-argument constructor sets them: first holds the click action,
            // second the state, and third the callback.
            case 2: {
                MusicUiState musicUiState = (MusicUiState) second;
                AppColors appColors3 = (AppColors) extra;
                x4.l_2 callback2 = (x4.l_2) third;
                x4.a_2 clickAction5 = (x4.a_2) first;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                h0.r_2 composer3 = (h0.r_2) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer3.T(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // All drawing is left to PlayerScreen.drawSearchCard; this branch only unpacks
                    // the slots.
                    PlayerScreen.drawSearchCard(musicUiState, appColors3, callback2, clickAction5, composer3, 8);
                } else {
                    composer3.W();
                }
                return unit;
            }
            // Slots: extra holds the MusicUiState, and first, second and third hold the section,
            // source and quality callbacks.
            case 3: {
                MusicUiState musicUiState2 = (MusicUiState) extra;
                x4.l_2 sectionCallback = (x4.l_2) first;
                x4.l_2 sourceCallback = (x4.l_2) second;
                x4.l_2 qualityCallback = (x4.l_2) third;
                ColumnScope sectionScope = (ColumnScope) obj;
                h0.r_2 composer4 = (h0.r_2) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                sectionScope.getClass();
                if (composer4.T(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.b_2.a;
                    // The expandable section is drawn for every line type; only the toggle row
                    // below depends on lineType.
                    PlayerScreen.drawExpandableSection(musicUiState2, fillModifier, sectionCallback, composer4, 56);
                    // A null lineType passes all seven inequality checks, so it shows the toggles.
                    LineType lineType = musicUiState2.lineType;
                    // Source and quality toggles are hidden for these line types
                    if (lineType != LineType.COMPREHENSIVE && lineType != LineType.HYBRID && lineType != LineType.COMPREHENSIVE3
                            && lineType != LineType.COMPREHENSIVE4 && lineType != LineType.COMPREHENSIVE6
                            && lineType != LineType.STABLE_LINE1 && lineType != LineType.MYSTERY_LINE1) {
                        composer4.b0(-570542304);
                        // A t.c_2.a element with b_2.c(Modifier, 4.92f) comes before the toggle
                        // node, which uses the same 4.92 in t.g_2.
                        t.c_2.a(composer4, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 4.92f));
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(new t.g_2(4.92f), t0.c_2.m, composer4, 0);
                        int keyHash = Long.hashCode(composer4.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = t0.a_2.c(composer4, fillModifier);
                        s1.y_2 nodeFactory = s1.g_2.b;
                        composer4.e0();
                        if (composer4.S) {
                            composer4.k(nodeFactory);
                        } else {
                            composer4.o0();
                        }
                        h0.y_2.w(composer4, rowPolicy, s1.g_2.e);
                        h0.y_2.w(composer4, localMap, s1.g_2.d);
                        s1.f_2 hashUpdater = s1.g_2.f;
                        if (composer4.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.Q(), Integer.valueOf(keyHash))) {
                            b0.e_2.m(keyHash, composer4, keyHash, hashUpdater);
                        }
                        h0.y_2.w(composer4, rowModifier, s1.g_2.c);
                        // source goes to showToggle and quality to ToggleSwitchRow; each gets
                        // t.l0_2.a(1.0f) and its own callback.
                        PlayerScreen.showToggle(musicUiState2.source, t.l0_2.a(1.0f), sourceCallback, composer4, 0);
                        PlayerScreen.ToggleSwitchRow(musicUiState2.quality, t.l0_2.a(1.0f), qualityCallback, composer4, 0);
                        // This q(true) pairs with the e0() above. The hidden path opens no node
                        // and only calls b0 with a different key before the shared q(false).
                        composer4.q(true);
                    } else {
                        composer4.b0(-692660170);
                    }
                    composer4.q(false);
                } else {
                    composer4.W();
                }
                return unit;
            }
            // Slots: first holds a ComposableLambda for trailing content, second the title, third
            // an optional p_2 drawn after the title, and extra the colours.
            case 4: {
                androidx.compose.runtime.internal.ComposableLambda trailingSection = (androidx.compose.runtime.internal.ComposableLambda) first;
                AppColors appColors4 = (AppColors) extra;
                String str3 = (String) second;
                x4.p_2 function2 = (x4.p_2) third;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                h0.r_2 composer5 = (h0.r_2) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer5.T(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The outer modifier starts from a_2.g(Modifier, 16.4f), and its policy comes
                    // from t.g_2(8.2f) and t0.c_2.p.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16.4f);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.r_2.a(new t.g_2(8.2f), t0.c_2.p, composer5, 0);
                    int keyHash = Long.hashCode(composer5.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = t0.a_2.c(composer5, paddedModifier);
                    s1.y_2 nodeFactory = s1.g_2.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.o0();
                    }
                    s1.f_2 policyUpdater = s1.g_2.e;
                    h0.y_2.w(composer5, columnPolicy, policyUpdater);
                    s1.f_2 localsUpdater = s1.g_2.d;
                    h0.y_2.w(composer5, localMap, localsUpdater);
                    s1.f_2 hashUpdater = s1.g_2.f;
                    if (composer5.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.Q(), Integer.valueOf(keyHash))) {
                        b0.e_2.m(keyHash, composer5, keyHash, hashUpdater);
                    }
                    s1.f_2 modifierUpdater = s1.g_2.c;
                    h0.y_2.w(composer5, columnModifier, modifierUpdater);
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.b_2.a;
                    androidx.compose.ui.Alignment.Vertical alignment = t0.c_2.n;
                    // The title node's policy uses t.j_2.a and t0.c_2.n directly and passes 48 as
                    // the last argument. Every other policy call in this file passes 0.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(t.j_2.a, alignment, composer5, 48);
                    int rowKeyHash = Long.hashCode(composer5.T);
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = t0.a_2.c(composer5, fillModifier);
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.o0();
                    }
                    h0.y_2.w(composer5, rowPolicy, policyUpdater);
                    h0.y_2.w(composer5, rowLocalMap, localsUpdater);
                    if (composer5.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.Q(), Integer.valueOf(rowKeyHash))) {
                        b0.e_2.m(rowKeyHash, composer5, rowKeyHash, hashUpdater);
                    }
                    h0.y_2.w(composer5, rowModifier, modifierUpdater);
                    long j = appColors4.text;
                    // The style is the titleLarge entry of the Material3 Typography read from
                    // e0.c4_2.a; the colour is appColors4.text.
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer5.consume(e0.c4_2.a)).getTitleLarge();
                    e0.z3_2.b(str3, null, j, 0L, g2.k_2.j, 0L, 0L, 0, false, 0, 0, textStyle, composer5, 196608, 0, 65498);
                    // A t.c_2.a element with t.l0_2.a(1.0f) sits between the title and function2.
                    t.c_2.a(composer5, t.l0_2.a(1.0f));
                    // A null function2 draws nothing extra; both paths reach the shared q(false).
                    if (function2 != null) {
                        composer5.b0(-526294591);
                        function2.d(composer5, 0);
                    } else {
                        composer5.b0(864736864);
                    }
                    composer5.q(false);
                    // Pairs with the title node's e0(), so trailingSection runs after that node
                    // and before the outer q(true).
                    composer5.q(true);
                    // SectionScope.INSTANCE is passed as the receiver, with flags 6.
                    trailingSection.invoke(SectionScope.INSTANCE, composer5, Integer.valueOf(6));
                    composer5.q(true);
                } else {
                    composer5.W();
                }
                return unit;
            }
            // Any variant other than 0 to 4 lands here; the first constructor sets 5.
            default: {
                MusicUiState musicUiState3 = (MusicUiState) first;
                SongDetail songDetail = (SongDetail) second;
                Song song = (Song) third;
                AppColors appColors5 = (AppColors) extra;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                h0.r_2 composer6 = (h0.r_2) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer6.T(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // likedSongIds is cast to Iterable, and a value of another type throws
                    // ClassCastException.
                    Iterable likedSongIds = (Iterable) musicUiState3.likedSongIds;
                    String songId = null;
                    Song detailSong;
                    String detailId;
                    // Prefer the id from the detail, fall back to the plain song
                    if (songDetail != null && (detailSong = songDetail.song) != null && (detailId = detailSong.id) != null) {
                        songId = detailId;
                    } else if (song != null) {
                        songId = song.id;
                    }
                    // With no detail id and no song, songId stays null and matches only a null
                    // entry. For example, a detail id "a" with liked ["a"] gives true even when
                    // song.id differs.
                    boolean zM0 = kotlin.collections.CollectionsKt.contains(likedSongIds, songId);
                    // A liked song shows "♥" in appColors5.green; otherwise "♡" appears in
                    // appColors5.muted.
                    e0.z3_2.b(zM0 ? "♥" : "♡", null, zM0 ? appColors5.green : appColors5.muted, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer6, 0, 0, 131066);
                } else {
                    composer6.W();
                }
                return unit;
            }
        }
    }

    /**
     * Sets variant 2. first gets the click action and third the callback, the order the case 2
     * casts expect.
     */
    public ComposeSectionLambda(MusicUiState musicUiState, AppColors appColors, x4.a_2 clickAction, x4.l_2 callback) {
        variant = 2;
        second = musicUiState;
        extra = appColors;
        third = callback;
        first = clickAction;
    }

    /**
     * The generic form, used for variants that keep AppColors in extra, such as 1 and 4. The
     * variant passed must match the slot types.
     */
    public ComposeSectionLambda(Object firstValue, AppColors appColors, Object secondValue, Object thirdValue, int variant) {
        this.variant = variant;
        first = firstValue;
        extra = appColors;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Takes extra first and three Function slots, which fits layouts like variant 3, whose extra
     * is a MusicUiState and whose other slots are callbacks.
     */
    public ComposeSectionLambda(Object extraValue, kotlin.Function firstValue, kotlin.Function secondValue, kotlin.Function thirdValue, int variant) {
        this.variant = variant;
        extra = extraValue;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }
}
