/*
 * Supplies composable content for the player panel as a function of composer and changed flags.
 * Each constructor fixes the case. The first two forward every field to PlayerScreen.HomeContent
 * or PlayerScreen.HeroCarousel; the third builds the now-playing row directly. That row is a
 * horizontal node holding a cover, a weighted column of four texts taken from a SongDetail or a
 * fallback Song, and a centred column with a play badge and two surfaces. Each node is opened with
 * startReusableNode, configured through the ComposeNodeFns setters and closed with endGroup(true).
 * Each click handler is remembered, so it is rebuilt only when its inputs change.
 */
package app.ui;

import app.animation.LocalTypography;
import app.animation.Surface;
import app.animation.ToastSheet;
import app.animation.Typography;
import app.codec.MusicUiState;
import app.codec.Song;
import app.codec.SongDetail;
import androidx.compose.ui.text.TextStyle;
import app.function.Callback;
import app.function.ClickAction;
import kotlin.jvm.functions.Function2;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicies;
import app.layout.ColumnMeasurePolicy;
import app.layout.Dp;
import app.layout.HorizontalArrangement;
import app.layout.RowMeasurePolicies;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import app.music.sync.ComposerDefaults;
import app.music.sync.EmptyState;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.node.ComposeNodeConstructor;
import app.runtime.node.ComposeNodeFns;
import app.runtime.node.NodeSetter;
import app.text.TextUtils2;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.util.Formatter;
import com.zenveria.gdmusic.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.font.FontWeight;

/**
 * Player panel content.
 *
 * <p>{@code caseIndex} 0 shows the home content, 1 the hero carousel, any other value the
 * now-playing row with cover, song info and controls.
 */
public final class PlayerPanelContent implements Function2 {

    /**
     * Set only by the constructor used: 0, 1 or 2.
     */
    public final int caseIndex;
    /**
     * A Callback in cases 0 and 1; a SongDetail, possibly null, in case 2.
     */
    public final Object data;
    public final AppColors style;
    /**
     * A Callback in cases 0 and 1; a fallback Song, possibly null, in case 2.
     */
    public final Object extra;
    public final MusicUiState playerState;
    /**
     * In case 2 it is captured into the remembered play action.
     */
    public final ClickAction action;
    public final Callback onLyricClick;
    public final Callback onSearch;
    public final Callback onRetry;

    /**
     * Home-content variant, which fixes caseIndex at 0.
     */
    public PlayerPanelContent(MusicUiState playerState, AppColors style, Callback onLyricClick, Callback onSearch, ClickAction action, Callback onRetry, Callback data, Callback extra, int flags) {
        this.caseIndex = 0;
        this.playerState = playerState;
        this.style = style;
        this.onLyricClick = onLyricClick;
        this.onSearch = onSearch;
        this.action = action;
        this.onRetry = onRetry;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Takes the same fields as the first constructor in a different parameter order, and fixes
     * caseIndex at 1 for the carousel.
     */
    public PlayerPanelContent(MusicUiState playerState, AppColors style, Callback onLyricClick, Callback onSearch, Callback onRetry, Callback data, Callback extra, ClickAction action, int flags) {
        this.caseIndex = 1;
        this.playerState = playerState;
        this.style = style;
        this.onLyricClick = onLyricClick;
        this.onSearch = onSearch;
        this.onRetry = onRetry;
        this.data = data;
        this.extra = extra;
        this.action = action;
    }

    /**
     * Now-playing variant. detail and song are the display sources, and either may be null.
     */
    public PlayerPanelContent(SongDetail data, AppColors style, Song extra, MusicUiState playerState, ClickAction action, Callback onLyricClick, Callback onSearch, Callback onRetry) {
        this.caseIndex = 2;
        this.data = data;
        this.style = style;
        this.extra = extra;
        this.playerState = playerState;
        this.action = action;
        this.onLyricClick = onLyricClick;
        this.onSearch = onSearch;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The incoming changed value is read and discarded; the fixed value 9 (binary
                // 1001) goes through updateChangedFlags instead.
                int newChanged = ComposeHelper.updateChangedFlags(0b1001);
                PlayerScreen.HomeContent(newChanged, playerState, style, composer, action, onLyricClick, onSearch, onRetry, (Callback) data, (Callback) extra);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Flags are handled the same way as in case 0.
                int newChanged = ComposeHelper.updateChangedFlags(0b1001);
                PlayerScreen.HeroCarousel(newChanged, playerState, style, composer, action, onLyricClick, onSearch, onRetry, (Callback) data, (Callback) extra);
                return Unit.INSTANCE;
            }
            default: {
                SongDetail detail = (SongDetail) data;
                Song song = (Song) extra;
                Composer composer = (Composer) p1;
                // p2 is unboxed directly, so it must be an Integer.
                int changed = (Integer) p2;
                // shouldExecute receives bit 0 and whether bits 0-1 differ from 2. When it
                // declines, the whole row is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier baseModifier = ModifierCompanion.Default;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 9.84F);
                    VerticalAlignment verticalAlignment = Alignment.verticalCenter;
                    HorizontalArrangement horizontalArrangement = Arrangement.Horizontal;
                    // Row children are spaced 8.2 dp apart and centred vertically.
                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(new Dp(8.2F), verticalAlignment, composer, 48);
                    // This hash is written to the node only while inserting or when it differs
                    // from the remembered hash.
                    int id = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    ComposeNodeConstructor constructor = ComposeNodeFns.constructor;
                    // The node must be created or reused before any setter runs, because each
                    // setter applies to the current node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                    ComposeHelper.set(composer, measurePolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
                    ComposeHelper.set(composer, localMap, setLocalMap);
                    NodeSetter setHash = ComposeNodeFns.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), id)) {
                        Formatter.applyCompositeKeyHash(id, composer, id, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.setModifier;
                    ComposeHelper.set(composer, materialized, setModifier);
                    AppColors colors = style;
                    // Shared by both info branches; it stays null unless a positive duration is
                    // found.
                    String durationText = null;
                    // Each branch has its own group key, so the composer replaces the cover call
                    // when detail switches between null and non-null.
                    if (detail != null) {
                        composer.startReplaceableGroup(-1699925045);
                        PlayerScreen.showCover(detail, colors, 78, composer, 392);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1699858426);
                        // With neither detail nor song present, loadCover receives null.
                        PlayerScreen.loadCover(song != null ? TextUtils2.fromSong(song) : null, colors, 78, composer, 384);
                        composer.endGroup(false);
                    }
                    Modifier weightModifier = RowScopeInstance.weight(1.0F);
                    // A column of texts spaced 3.28 dp apart and aligned to the start. It reuses
                    // the row's node constructor and setters.
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new Dp(3.28F), Alignment.horizontalStart, composer, 0);
                    int id2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap2 = composer.getCurrentLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelper.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeHelper.set(composer, localMap2, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), id2)) {
                        Formatter.applyCompositeKeyHash(id2, composer, id2, setHash);
                    }
                    ComposeHelper.set(composer, materialized2, setModifier);
                    long mutedColor = colors.muted;
                    // Fixed label in the muted colour above the title, styled as lyricCurrent.
                    ToastSheet.showText("正在播放", null, mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.Current)).lyricCurrent, composer, 6, 0, 65530);
                    Song titleSong;
                    String titleText;
                    // The title falls back in three steps: detail.song.name when detail, its song
                    // and the name are all non-null; otherwise song.name, which may itself be
                    // null; otherwise a fixed prompt.
                    if (detail == null || (titleSong = detail.song) == null || (titleText = titleSong.name) == null) {
                        if (song != null) {
                            titleText = song.name;
                        } else {
                            titleText = "请输入关键词";
                        }
                    }
                    long textColor = colors.text;
                    TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.Current)).titleStyle;
                    // The title uses FontWeight.Black and the typography's titleStyle, in the main
                    // text colour.
                    ToastSheet.showText(titleText, null, textColor, 0L, FontWeight.Black, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55258);
                    Song artistSong;
                    String artistText;
                    // The artist uses the same three-step fallback as the title, with song.artist
                    // as the middle step.
                    if (detail == null || (artistSong = detail.song) == null || (artistText = artistSong.artist) == null) {
                        if (song != null) {
                            artistText = song.artist;
                        } else {
                            artistText = "请先选择可播放歌曲";
                        }
                    }
                    ToastSheet.showText(artistText, null, colors.muted, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
                    String infoText;
                    // The info line joins album and duration with " · ". A missing or non-positive
                    // duration is replaced by the fixed fallback text: 0 seconds gives the album,
                    // the separator and that text, while 215 gives the album, the separator and
                    // formatDuration(215).
                    if (detail != null && detail.song != null) {
                        Song detailSong = detail.song;
                        String albumTitle = detailSong.album;
                        Integer durationSeconds = detailSong.durationSeconds;
                        if (durationSeconds != null) {
                            int seconds = durationSeconds;
                            if (seconds > 0) {
                                durationText = PlayerScreen.formatDuration(seconds);
                            }
                        }
                        infoText = Formatter.concat(albumTitle, " · ", durationText == null ? "请先选择可播放歌曲" : durationText);
                    } else if (song != null) {
                        String albumTitle = song.album;
                        Integer durationSeconds = song.durationSeconds;
                        if (durationSeconds != null) {
                            int seconds = durationSeconds;
                            if (seconds > 0) {
                                durationText = PlayerScreen.formatDuration(seconds);
                            }
                        }
                        infoText = Formatter.concat(albumTitle, " · ", durationText == null ? "请先选择可播放歌曲" : durationText);
                    } else {
                        // Shown when neither source is available.
                        infoText = "不会展示假数据";
                    }
                    ToastSheet.showText(infoText, null, colors.muted, 0L, null, 0L, 0L, 2, false, 1, 0, ((Typography) composer.consume(LocalTypography.Current)).lyricCurrent, composer, 0, 3120, 55290);
                    // Closes the text column node; the controls column that follows is its sibling
                    // inside the row.
                    composer.endGroup(true);
                    HorizontalAlignment horizontalAlignment = Alignment.horizontalCenter;
                    // Controls are stacked 6.56 dp apart and centred horizontally, using the
                    // unmodified base modifier.
                    ColumnMeasurePolicy controlsPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new Dp(6.56F), horizontalAlignment, composer, 48);
                    int id3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap3 = composer.getCurrentLocalMap();
                    Modifier materialized3 = ComposedModifier.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelper.set(composer, controlsPolicy, setMeasurePolicy);
                    ComposeHelper.set(composer, localMap3, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), id3)) {
                        Formatter.applyCompositeKeyHash(id3, composer, id3, setHash);
                    }
                    ComposeHelper.set(composer, materialized3, setModifier);
                    MusicUiState state = playerState;
                    // isPlaying picks the pause icon while playing and the play icon otherwise.
                    int icon = state.isPlaying ? R.drawable.ic_pause_24 : R.drawable.ic_play_arrow_24;
                    long containerColor = colors.green;
                    long contentColor = colors.onAccent;
                    // changedInstance compares detail by identity. The four checks are joined with
                    // a non-short-circuit |, so each one consumes its comparison slot every time.
                    boolean changedDetail = composer.changedInstance(detail);
                    ClickAction playAction = action;
                    boolean changedPlay = changedDetail | composer.changed(playAction) | composer.changed(song);
                    Callback lyricClick = onLyricClick;
                    boolean changedPlayAll = changedPlay | composer.changed(lyricClick);
                    Object rememberedPlay = composer.rememberedValue();
                    Object empty = ComposerDefaults.Empty;
                    // The play action is rebuilt when detail, action, song or onLyricClick
                    // changed, or on first composition.
                    if (changedPlayAll || rememberedPlay == empty) {
                        rememberedPlay = new UpdateDownloadAction(detail, playAction, song, lyricClick, 2);
                        composer.updateRememberedValue(rememberedPlay);
                    }
                    // Badge colours are the accent green and the on-accent contrast colour.
                    PlayerScreen.drawCoverBadge(icon, containerColor, contentColor, (ClickAction) rememberedPlay, composer, 0);
                    boolean changedSearchDetail = composer.changedInstance(detail);
                    Callback searchClick = onSearch;
                    boolean changedSearch = changedSearchDetail | composer.changed(searchClick) | composer.changed(song);
                    Object rememberedSearch = composer.rememberedValue();
                    // The search action is keyed on detail, onSearch and song.
                    if (changedSearch || rememberedSearch == empty) {
                        rememberedSearch = new StateAction(detail, searchClick, song);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    // The surface content captures state, detail, song and colours, and is wrapped
                    // by composableLambda under a fixed key.
                    Surface.surface((ClickAction) rememberedSearch, null, false, null, null, null, ComposableLambdas.composableLambda(-2133853819, new ComposeSectionLambda(state, detail, song, colors), composer), composer, 805306368);
                    Callback retryClick = onRetry;
                    boolean changedRetry = composer.changed(retryClick);
                    Object rememberedRetry = composer.rememberedValue();
                    // The retry action depends only on onRetry.
                    if (changedRetry || rememberedRetry == empty) {
                        rememberedRetry = new NavTabSelector(retryClick, 12);
                        composer.updateRememberedValue(rememberedRetry);
                    }
                    Surface.surface((ClickAction) rememberedRetry, null, false, null, null, null, ComposableLambdas.composableLambda(2133293692, new MusicControlLambda(colors, 16), composer), composer, 805306368);
                    // The first endGroup closes the controls column and the second closes the
                    // outer row. Together with the endGroup for the text column, they balance the
                    // three startReusableNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously emitted row unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
