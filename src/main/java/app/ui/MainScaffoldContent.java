/*
 * Renders the main content area from one MusicUiState and many callbacks, all fixed at
 * construction and only read afterwards. c treats its first argument as PaddingValues and builds
 * an outer node whose modifier chain takes theme0.background, that padding and a SetInsetsLambda
 * of the three radii, then an inner node whose chain is b_2.b followed by the caller's modifier.
 * In the inner node it hands the destination and a new TabContentSwitch to
 * JsonUtils.animatedContent; after closing that node, it passes a LyricsRowContent and the flag
 * destination != PLAYER to androidx.compose.animation.a_2.b. When T returns false, c calls W
 * instead.
 */
package app.ui;

import app.codec.Destination;
import app.codec.MusicUiState;
import app.playback2.JsonUtils;
import app.playback2.PlayMode;
import app.playback2.PlayableMedia;
import app.playback2.PlaybackEffectSettings;
import java.util.List;

public final class MainScaffoldContent implements x4.q_2 {
    /**
     * Its background colour feeds the outer modifier chain, and the same instance goes to
     * TabContentSwitch and LyricsRowContent.
     */
    public final AppColors theme;
    /**
     * The three radii are read only by the remembered SetInsetsLambda; a new lambda is built when
     * $composer.c reports any of them as changed.
     */
    public final float radiusTop;
    public final float radiusMid;
    public final float radiusBottom;
    /**
     * Appended after b_2.b on the inner node only; the outer node's padding, background and shape
     * do not come from it.
     */
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Only its destination is read in c, as the animatedContent target and for the PLAYER test;
     * the whole state also goes to both child lambdas.
     */
    public final MusicUiState playerState;
    /**
     * From here to onLayoutMid, c neither calls nor inspects these values; it copies them into
     * TabContentSwitch, and onTabSelect and onMore also reach LyricsRowContent.
     */
    public final x4.l_2 onTabSelect;
    public final x4.l_2 onBack;
    public final x4.a_2 onOpenPlayer;
    public final x4.l_2 onSelectSong;
    public final x4.l_2 onLike;
    public final x4.l_2 onPlayNext;
    public final x4.l_2 onSettings;
    public final x4.l_2 onRoute;
    public final x4.a_2 onShare;
    public final x4.a_2 onMore;
    public final PlayableMedia playable;
    public final PlayMode playMode;
    public final List queue;
    public final x4.a_2 onPrev;
    public final x4.a_2 onNext;
    public final x4.a_2 onToggleLike;
    public final x4.a_2 onToggleShuffle;
    public final x4.l_2 onScrollTo;
    public final x4.l_2 onSeek;
    public final x4.l_2 onVolume;
    public final x4.l_2 onDownload;
    public final String title;
    public final PlaybackEffectSettings navState;
    public final x4.l_2 onEffectChange;
    public final x4.l_2 onHrtfChange;
    public final x4.l_2 onEchoChange;
    public final x4.l_2 onChorusChange;
    public final x4.l_2 onDistortionChange;
    public final x4.l_2 onHallChange;
    public final List lines;
    public final x4.a_2 onLyricTap;
    public final x4.a_2 onLyricScroll;
    public final x4.a_2 onLyricClose;
    public final x4.p_2 content;
    public final x4.l_2 onLayoutLeft;
    public final x4.l_2 onLayoutRight;
    public final x4.l_2 onLayoutMid;
    public final x4.a_2 bottomBar;
    public final x4.a_2 fab;

    /**
     * Stores each argument with no null or range checks; many neighbouring parameters share the
     * types x4.l_2 and x4.a_2, so a swapped pair still compiles and wires the wrong callback.
     */
    public MainScaffoldContent(AppColors theme, float radiusTop, float radiusMid, float radiusBottom,
                               androidx.compose.ui.Modifier modifier, MusicUiState playerState, x4.l_2 onTabSelect,
                               x4.l_2 onBack, x4.a_2 onOpenPlayer, x4.l_2 onSelectSong,
                               x4.l_2 onLike, x4.l_2 onPlayNext, x4.l_2 onSettings,
                               x4.l_2 onRoute, x4.a_2 onShare, x4.a_2 onMore,
                               PlayableMedia playable, PlayMode playMode, List queue,

                               x4.a_2 onPrev, x4.a_2 onNext,
                               x4.a_2 onToggleLike, x4.a_2 onToggleShuffle,
                               x4.l_2 onScrollTo, x4.l_2 onSeek, x4.l_2 onVolume,
                               x4.l_2 onDownload, String title, PlaybackEffectSettings navState,
                               x4.l_2 onEffectChange, x4.l_2 onHrtfChange, x4.l_2 onEchoChange,
                               x4.l_2 onChorusChange, x4.l_2 onDistortionChange, x4.l_2 onHallChange,
                               List lines, x4.a_2 onLyricTap,
                               x4.a_2 onLyricScroll, x4.a_2 onLyricClose,

                               x4.p_2 content, x4.l_2 onLayoutLeft, x4.l_2 onLayoutRight,
                               x4.l_2 onLayoutMid, x4.a_2 bottomBar, x4.a_2 fab) {
        this.theme = theme;
        this.radiusTop = radiusTop;
        this.radiusMid = radiusMid;
        this.radiusBottom = radiusBottom;
        this.modifier = modifier;
        this.playerState = playerState;
        this.onTabSelect = onTabSelect;
        this.onBack = onBack;
        this.onOpenPlayer = onOpenPlayer;
        this.onSelectSong = onSelectSong;
        this.onLike = onLike;
        this.onPlayNext = onPlayNext;
        this.onSettings = onSettings;
        this.onRoute = onRoute;
        this.onShare = onShare;
        this.onMore = onMore;
        this.playable = playable;
        this.playMode = playMode;
        this.queue = queue;
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.onToggleLike = onToggleLike;
        this.onToggleShuffle = onToggleShuffle;
        this.onScrollTo = onScrollTo;
        this.onSeek = onSeek;
        this.onVolume = onVolume;
        this.onDownload = onDownload;
        this.title = title;
        this.navState = navState;
        this.onEffectChange = onEffectChange;
        this.onHrtfChange = onHrtfChange;
        this.onEchoChange = onEchoChange;
        this.onChorusChange = onChorusChange;
        this.onDistortionChange = onDistortionChange;
        this.onHallChange = onHallChange;
        this.lines = lines;
        this.onLyricTap = onLyricTap;
        this.onLyricScroll = onLyricScroll;
        this.onLyricClose = onLyricClose;
        this.content = content;
        this.onLayoutLeft = onLayoutLeft;
        this.onLayoutRight = onLayoutRight;
        this.onLayoutMid = onLayoutMid;
        this.bottomBar = bottomBar;
        this.fab = fab;
    }

    /**
     * Expects layoutScope to be PaddingValues, composer0 an h0.r_2 and changed an Integer; a wrong
     * type throws ClassCastException, and both paths return kotlin.Unit.
     */
    @Override
    public final Object c(Object layoutScope, Object composer0, Object changed) {
        MusicUiState $this$AnimatedContent = this.playerState;
        AppColors theme0 = this.theme;
        x4.l_2 onTabSelect0 = this.onTabSelect;
        x4.l_2 onBack0 = this.onBack;
        x4.a_2 onOpenPlayer0 = this.onOpenPlayer;
        x4.l_2 onSelectSong0 = this.onSelectSong;
        x4.l_2 onLike0 = this.onLike;
        x4.l_2 onPlayNext0 = this.onPlayNext;
        x4.l_2 onSettings0 = this.onSettings;
        x4.l_2 onRoute0 = this.onRoute;
        x4.a_2 onShare0 = this.onShare;
        x4.a_2 onMore0 = this.onMore;
        PlayableMedia playable0 = this.playable;
        PlayMode playMode0 = this.playMode;
        List queue0 = this.queue;
        x4.a_2 onPrev0 = this.onPrev;
        x4.a_2 onNext0 = this.onNext;
        x4.a_2 onToggleLike0 = this.onToggleLike;
        x4.a_2 onToggleShuffle0 = this.onToggleShuffle;
        x4.l_2 onScrollTo0 = this.onScrollTo;
        x4.l_2 onSeek0 = this.onSeek;
        x4.l_2 onVolume0 = this.onVolume;
        x4.l_2 onDownload0 = this.onDownload;
        String title0 = this.title;
        PlaybackEffectSettings navState0 = this.navState;
        x4.l_2 onEffectChange0 = this.onEffectChange;
        x4.l_2 onHrtfChange0 = this.onHrtfChange;
        x4.l_2 onEchoChange0 = this.onEchoChange;
        x4.l_2 onChorusChange0 = this.onChorusChange;
        x4.l_2 onDistortionChange0 = this.onDistortionChange;
        x4.l_2 onHallChange0 = this.onHallChange;
        List lines0 = this.lines;
        x4.a_2 onLyricTap0 = this.onLyricTap;
        x4.a_2 onLyricScroll0 = this.onLyricScroll;
        x4.a_2 onLyricClose0 = this.onLyricClose;
        x4.p_2 content0 = this.content;
        x4.l_2 onLayoutLeft0 = this.onLayoutLeft;
        x4.l_2 onLayoutRight0 = this.onLayoutRight;
        x4.l_2 onLayoutMid0 = this.onLayoutMid;
        ((androidx.compose.foundation.layout.PaddingValues) layoutScope).getClass();
        h0.r_2 $composer = (h0.r_2) composer0;
        int $changedf = ((Integer) changed).intValue();
        // When the bits in mask 6 are zero, the composer is asked whether the padding changed, and
        // the answer is recorded as 4 if it did or 2 if not; e.g. changed 0 with equal padding
        // becomes 2.
        if (($changedf & 6) == 0) {
            $changedf |= $composer.changed((androidx.compose.foundation.layout.PaddingValues) layoutScope) ? 4 : 2;
        }
        // T receives bit 1 and whether (flags & 19) != 18; with flags 2 the test is 2 != 18, which
        // is true, while flags 18 make it false. Only a true result builds the layout.
        if ($composer.T($changedf & 1, ($changedf & 19) != 18)) {
            androidx.compose.ui.Modifier bg = androidx.compose.foundation.layout.b_2.b;
            androidx.compose.ui.Modifier backgroundBrush = androidx.compose.foundation.a_2.b(bg, theme0.background, a1.m0_2.a_3);
            androidx.compose.ui.Modifier then = androidx.compose.foundation.layout.a_2.f(backgroundBrush, (androidx.compose.foundation.layout.PaddingValues) layoutScope);
            float top = this.radiusTop;
            float mid = this.radiusMid;
            float bottom = this.radiusBottom;
            // The non-short-circuit | makes c run for all three radii on every pass, even after an
            // earlier one has already reported a change.
            boolean radiiChanged = $composer.c(top) | $composer.c(mid) | $composer.c(bottom);
            Object remembered = $composer.Q();
            Object emptyMarker = h0.l_2.a;
            // Q's value is reused unless a radius changed or it is the marker h0.l_2.a; in that
            // case a fresh SetInsetsLambda is built and handed to l0, so unchanged radii keep the
            // same instance across passes.
            if (radiiChanged || remembered == emptyMarker) {
                remembered = new SetInsetsLambda(top, mid, bottom);
                $composer.l0(remembered);
            }
            androidx.compose.ui.Modifier shapedClip = androidx.compose.ui.graphics.a_2.a(then, (x4.l_2) remembered);
            androidx.compose.ui.Alignment center = t0.c_2.d;
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = t.n_2.e(center, false);
            // Long.hashCode XORs the high and low halves of the long, e.g. a T of 0x100000002
            // gives 3; this int is the key later compared with Q.
            int keyHash = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier compositionLocalMapInjectionModifier = t0.a_2.c($composer, shapedClip);
            s1.h.c.getClass();
            s1.y_2 Constructor = s1.g_2.b;
            // The two e0 calls, here and for the inner node, are matched by the two q(true) calls
            // after the content; keep them paired when children are added or moved.
            $composer.e0();
            if ($composer.S) {
                $composer.k(Constructor);
            } else {
                $composer.o0();
            }
            h0.y_2.w($composer, boxMeasurePolicy, s1.g_2.e);
            h0.y_2.w($composer, currentCompositionLocalMap, s1.g_2.d);
            s1.f_2 setCompositeKeyHash = s1.g_2.f;
            // The key hash is rewritten through b0.e_2.m when S is true or Q differs from keyHash,
            // e.g. after T has changed.
            if ($composer.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer.Q(), Integer.valueOf(keyHash))) {
                b0.e_2.m(keyHash, $composer, keyHash, setCompositeKeyHash);
            }
            h0.y_2.w($composer, compositionLocalMapInjectionModifier, s1.g_2.c);
            androidx.compose.ui.Modifier contentModifier = bg.then(this.modifier);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = t.n_2.e(center, false);
            int keyHash2 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier compositionLocalMapInjectionModifier2 = t0.a_2.c($composer, contentModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(Constructor);
            } else {
                $composer.o0();
            }
            h0.y_2.w($composer, boxMeasurePolicy2, s1.g_2.e);
            h0.y_2.w($composer, currentCompositionLocalMap2, s1.g_2.d);
            if ($composer.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer.Q(), Integer.valueOf(keyHash2))) {
                b0.e_2.m(keyHash2, $composer, keyHash2, setCompositeKeyHash);
            }
            h0.y_2.w($composer, compositionLocalMapInjectionModifier2, s1.g_2.c);
            Destination target = $this$AnimatedContent.destination;
            // Same marker check as for the radii but with no change test, so the c2.b0_2(29)
            // object is created on the first pass only and reused afterwards.
            Object transitionSpec = $composer.Q();
            if (transitionSpec == emptyMarker) {
                transitionSpec = new c2.b0_2(29);
                $composer.l0(transitionSpec);
            }
            // Each pass that reaches here allocates a TabContentSwitch from the current locals and
            // wraps it with p0.i_2.d under the fixed key 273871465; the label
            // "destination-transition" goes in as the fifth argument.
            JsonUtils.animatedContent(target, null, (x4.l_2) transitionSpec, null, "destination-transition", null, p0.i_2.d(273871465, new TabContentSwitch($this$AnimatedContent, theme0, onTabSelect0, onBack0, onOpenPlayer0, onSelectSong0, onLike0, onPlayNext0, onSettings0, onRoute0, onShare0, onMore0, playable0, playMode0, queue0, onPrev0, onNext0, onToggleLike0, onToggleShuffle0, onScrollTo0, onSeek0, onVolume0, onDownload0, title0, navState0, onEffectChange0, onHrtfChange0, onEchoChange0, onChorusChange0, onDistortionChange0, onHallChange0, lines0, onLyricTap0, onLyricScroll0, onLyricClose0, content0, onLayoutLeft0, onLayoutRight0, onLayoutMid0), $composer), $composer, 1597824);
            // Closes the inner node, so the call below sits in the outer node beside the animated
            // content.
            $composer.q(true);
            // The first argument is true for every destination except PLAYER, e.g. HOME gives true
            // and PLAYER false; LyricsRowContent gets the state, theme, bottomBar, fab, onMore and
            // onTabSelect.
            androidx.compose.animation.a_2.b(($this$AnimatedContent.destination != Destination.PLAYER), androidx.compose.foundation.layout.a_2.c(), null, null, null, p0.i_2.d(-755271307, new LyricsRowContent($this$AnimatedContent, theme0, this.bottomBar, this.fab, onMore0, onTabSelect0), $composer), $composer, 196608);
            $composer.q(true);
        } else {
            // Reached when T returns false: no node was started, so no q(true) calls are needed
            // here.
            $composer.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}
