/*
 * Supplies six composable bodies for the main screen, chosen by kind. Each takes a scope, a
 * Composer and an Integer of change flags, and calls skipToGroupEnd when shouldExecute declines.
 * Kind 0 draws an action card titled "主题" whose content is a kind 5 instance made by the
 * Callback-first constructor. Kinds 1 to 4 draw count entries for recent songs, liked songs, liked
 * playlists and own playlists, each with a NavTabSelector that is remembered per navigation
 * callback. Kind 5 lays out a horizontally scrolling row with one button per AppTheme entry and
 * highlights the theme held in the state.
 */
package app.ui;

import app.animation.ButtonStyles;
import app.animation.Cards;
import app.callbacks.SelectAction;
import app.codec.MusicUiState;
import app.codec.AppTheme;
import app.composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import app.functions.Callback;
import app.functions.ClickAction;
import app.functions.ComposeFunction3;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangements;
import app.layout.HorizontalArrangement;
import androidx.compose.foundation.layout.PaddingValues;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SpacedArrangement;
import androidx.compose.foundation.layout.ColumnScope;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierUtils;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import app.music.sync.EmptyMarker;
import app.music.sync.EmptyState;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.UiNode;
import app.node.UiNodeOps;
import app.nodeutil.NodeHelpers;
import app.scroll.ScrollHelpers;

public final class MainScreenContent implements ComposeFunction3 {
    /**
     * Set by the constructors: 0 from the AppColors-first constructor, 5 from the Callback-first
     * one, and the given mode from the four-argument one. Any value other than 0 to 4 runs the
     * default branch.
     */
    public final int kind;
    public final AppColors $colors;
    public final Callback $onNavigate;
    public final MusicUiState $uiState;

	public MainScreenContent(AppColors appColors, Callback callback, MusicUiState musicUiState) {
        this.kind = 0;
        this.$colors = appColors;
        this.$onNavigate = callback;
        this.$uiState = musicUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The cache checks below compare rememberedValue against this marker, so an action is
        // built on first composition even when the callback has not changed.
        Object empty = EmptyMarker.EMPTY;
        MusicUiState uiState = this.$uiState;
        Callback onNavigate = this.$onNavigate;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // The second argument is false only when bits 0 and 4 equal 0b10000. For example,
                // flags 0b10000 give false, while 0b10001 or 0 give true.
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    AppColors colors = this.$colors;
                    // The content lambda is remembered under key 658547277 and runs the kind 5
                    // theme row with the same callback, state and colours. The trailing ints are
                    // constant flags passed as they are.
                    PlayerScreen.showActionCard(colors, "主题", null, ComposableLambdas.rememberLambda(658547277, new MainScreenContent(onNavigate, uiState, colors), paramComposer), paramComposer, 0b110000000110000, 12);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    int size = uiState.recentSongs.size();
                    // A new NavTabSelector is created only when onNavigate changed or no value was
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    boolean changed = paramComposer.changed(onNavigate);
                    Object cached = paramComposer.rememberedValue();
                    if (changed || cached == empty) {
                        // The number given to NavTabSelector is passed as it is. Each count entry
                        // uses its own number: 11, 8, 4 and 5.
                        cached = new NavTabSelector(onNavigate, 11);
                        paramComposer.updateRememberedValue(cached);
                    }
                    ClickAction action = (ClickAction) cached;
                    // The count is the list size as read, so an empty recentSongs passes 0.
                    PlayerScreen.showCountEntry(size, 6, this.$colors, paramComposer, "最近播放", action);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    // The count is the number of ids in likedSongIds.
                    int size = uiState.likedSongIds.size();
                    boolean changed = paramComposer.changed(onNavigate);
                    Object cached = paramComposer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavTabSelector(onNavigate, 8);
                        paramComposer.updateRememberedValue(cached);
                    }
                    ClickAction action = (ClickAction) cached;
                    PlayerScreen.showCountEntry(size, 6, this.$colors, paramComposer, "我收藏的歌曲", action);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    // Throws NullPointerException here if the captured state is null, before
                    // likedPlaylists reads it.
                    uiState.getClass();
                    int size = PlayerScreen.likedPlaylists(uiState).size();
                    boolean changed = paramComposer.changed(onNavigate);
                    Object cached = paramComposer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavTabSelector(onNavigate, 4);
                        paramComposer.updateRememberedValue(cached);
                    }
                    ClickAction action = (ClickAction) cached;
                    PlayerScreen.showCountEntry(size, 6, this.$colors, paramComposer, "收藏歌单", action);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    uiState.getClass();
                    // The count comes from PlayerScreen.ownPlaylists applied to the same state.
                    int size = PlayerScreen.ownPlaylists(uiState).size();
                    boolean changed = paramComposer.changed(onNavigate);
                    Object cached = paramComposer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavTabSelector(onNavigate, 5);
                        paramComposer.updateRememberedValue(cached);
                    }
                    ClickAction action = (ClickAction) cached;
                    PlayerScreen.showCountEntry(size, 6, this.$colors, paramComposer, "我的歌单", action);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope sectionScope = (ColumnScope) obj;
                Composer paramComposer = (Composer) obj2;
                int intValue = (Integer) obj3;
                sectionScope.getClass();
                if (paramComposer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    // Horizontally scrolling row with one button per theme mode
                    ScrollState scrollState = ScrollHelpers.rememberScroll(paramComposer);
                    androidx.compose.foundation.d_2 scrollElement = new androidx.compose.foundation.d_2(scrollState, false);
                    Modifier modifier = ModifierUtils.combine(EmptyModifier.INSTANCE, scrollElement);
                    HorizontalArrangement start = Arrangements.start;
                    // Children are spaced by 4.1 and centred vertically.
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(new SpacedArrangement(4.1F), Alignments.centerVertically, paramComposer, 0);
                    // The compound key hash is narrowed to int with Long.hashCode. It is later
                    // compared with the remembered value to decide whether to reapply it.
                    int hashCode = Long.hashCode(paramComposer.compoundKeyHash);
                    CompositionLocalMap locals = paramComposer.currentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(paramComposer, modifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = UiNodeOps.constructor;
                    // A node must be current before the ComposeHelper.set calls apply to it. A
                    // fresh one is created while inserting, and an existing one is reused
                    // otherwise.
                    paramComposer.startReusableNode();
                    if (paramComposer.inserting) {
                        paramComposer.createNode(factory);
                    } else {
                        paramComposer.useNode();
                    }
                    ComposeHelper.set(paramComposer, measurePolicy, UiNodeOps.setMeasurePolicy);
                    ComposeHelper.set(paramComposer, locals, UiNodeOps.setLocals);
                    KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
                    // The key hash is written on insertion, or when the remembered value differs
                    // from hashCode, so unchanged recompositions skip the write.
                    if (paramComposer.inserting || !Intrinsics.areEqual(paramComposer.rememberedValue(), hashCode)) {
                        NodeHelpers.applyKeyHash(hashCode, paramComposer, hashCode, keyHashSetter);
                    }
                    ComposeHelper.set(paramComposer, materialized, UiNodeOps.setModifier);
                    // The replace group brackets the loop, so the remembered slots inside follow
                    // the number of AppTheme entries.
                    paramComposer.startReplaceGroup(-158444824);
                    for (AppTheme mode : (Iterable<AppTheme>) AppTheme.entries) {
                        // Each mode's action is cached by callback and ordinal. There is one
                        // remembered slot per mode in AppTheme.entries order.
                        boolean changed = paramComposer.changed(onNavigate) | paramComposer.changedInt(mode.ordinal());
                        Object cached = paramComposer.rememberedValue();
                        if (changed || cached == empty) {
                            // The 7 is passed to SelectAction as it is, together with the callback
                            // and this mode.
                            cached = new SelectAction(7, onNavigate, mode);
                            paramComposer.updateRememberedValue(cached);
                        }
                        ClickAction action = (ClickAction) cached;
                        PaddingValues padding = ButtonStyles.contentPadding;
                        AppTheme current = uiState.appTheme;
                        AppColors colors = this.$colors;
                        // Only the button whose mode equals uiState.appTheme gets the green
                        // colour; all others get elevated. The label is SheetContent for that
                        // mode, remembered under key -1017314840.
                        Cards.button(action, null, false, null, ButtonStyles.buttonColors(mode == current ? colors.green : colors.elevated, paramComposer), null, null, null,
                                ComposableLambdas.rememberLambda(-1017314840, new SheetContent(mode, uiState, colors), paramComposer), paramComposer, 805306368, 494);
                    }
                    // The first end closes the replace group and the second closes the reusable
                    // node, in the reverse order of their starts.
                    paramComposer.end(false);
                    paramComposer.end(true);
                } else {
                    paramComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

	/**
	 * Accepts any mode. Values 0 to 4 pick a count entry, and anything else runs the theme row.
	 */
	public MainScreenContent(MusicUiState uiState, AppColors colors, Callback onNavigate, int mode) {
        this.kind = mode;
        this.$uiState = uiState;
        this.$colors = colors;
        this.$onNavigate = onNavigate;
    }

    /**
     * Fixes kind 5. Kind 0 uses this constructor to build its card content.
     */
    public MainScreenContent(Callback onNavigate, MusicUiState uiState, AppColors colors) {
        this.kind = 5;
        this.$onNavigate = onNavigate;
        this.$uiState = uiState;
        this.$colors = colors;
    }
}
