/*
 * Runs one of nine behaviours chosen by kind, with first and second as captured values and input
 * as the call's argument. Kinds 0 and 1 call dispatcher.a with a binding and return an
 * UnregisterTask of the same kind, which later passes that binding to dispatcher.b. The other
 * kinds fill lazy-list scopes, store a chosen playlist and start a result launcher, set
 * graphics-layer transforms from two states, pass a value to a composition, record a shutdown
 * cause on a controller, or remove a pending callback. Each branch casts the fields for its own
 * kind, so a mismatched kind and payload throws ClassCastException.
 */
package app.playback;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.codec.MusicPlaylist;

import app.ui.AppColors;
import app.ui.ListItemGetter;
import app.ui.MainMenuItem;
import app.ui.MusicControlLambda;
import app.ui.PlayerScreen;
import app.ui.PlaylistItemContent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Recomposer;
import app.music.sync.x_2;
import app.music.sync.y1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CombinedAction implements x4.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CombinedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object input) {
        final int kind = this.kind;
        Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                e.c_2 dispatcher = (e.c_2) first;
                ActionBinding actionBinding = (ActionBinding) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) input;
                // Kind 0 pairs with UnregisterTask kind 0: dispatcher.a gets the binding now, and
                // the returned task hands the same binding to dispatcher.b when its a() runs.
                dispatcher.a(actionBinding);
                return new UnregisterTask(0, dispatcher, actionBinding);
            case 1:
                e.c_2 handlerDispatcher = (e.c_2) first;
                HandlerBinding handlerBinding = (HandlerBinding) second;
                DisposableEffectScope handlerEffectScope = (DisposableEffectScope) input;
                // Same pairing as kind 0, but for a HandlerBinding and UnregisterTask kind 1.
                handlerDispatcher.a(handlerBinding);
                return new UnregisterTask(1, handlerDispatcher, handlerBinding);
            case 2:
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) input;
                List<? extends Object> list = (List) first;
                // The list size, a ListItemGetter over the same list, and a PlaylistItemContent
                // built from the list and AppColors are handed to u.i_2.b. The content is wrapped
                // in p0.c_2 with a fixed key.
                u.i_2.b(listScope, list.size(), new ListItemGetter(2, list), new p0.c_2(-632812321, new PlaylistItemContent(list, (AppColors) second, 1), true));
                return kotlin.Unit.INSTANCE;
            case 3:
                ResultLauncher resultLauncher = (ResultLauncher) first;
                // The playlist is written to the state before the launch, so it is already set
                // while the launch runs and stays set even if the launch throws.
                MusicPlaylist musicPlaylist = (MusicPlaylist) input;
                ((MutableState) second).setValue(musicPlaylist);
                g.c_2 launcher = resultLauncher.holder.launcher;
                if (launcher != null) {
                    c.j_2 registry = launcher.a;
                    LinkedHashMap keyToCode = registry.b;
                    String key = launcher.b;
                    // The launcher's key must already map to a request code in registry.b. An
                    // absent key throws IllegalStateException before registry.d is touched.
                    Object code = keyToCode.get(key);
                    final a1.r_2 contract = launcher.c;
                    if (code == null) {
                        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input image/*. You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                    }
                    int requestCode = ((Number) code).intValue();
                    ArrayList launchedKeys = registry.d;
                    // The key is added to registry.d before registry.b runs and removed again if
                    // that call throws, so a failed launch leaves no added key behind before the
                    // exception propagates.
                    launchedKeys.add(key);
                    try {
                        registry.b(requestCode, contract);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    // With no launcher, only the message goes to a5.a_2.l; the playlist state was
                    // still updated above.
                    a5.a_2.l("Launcher has not been initialized");
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                State offsetState = (State) first;
                State scaleState = (State) second;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) input;
                // The offset drives both translation and tilt. Offset 300 gives translationX 102
                // and a rotation of 300 / 95 ≈ 3.16, clamped to 2.4 degrees. Offset -50 gives -17
                // and about -0.53.
                layerScope.setTranslationX(((Number) offsetState.getValue()).floatValue() * 0.34f);
                // Both scale axes read the same state, so scaling stays uniform.
                layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                layerScope.setRotationZ(kotlin.ranges.RangesKt.coerceIn(((Number) offsetState.getValue()).floatValue() / 95.0f, -2.4f, 2.4f));
                // Multiplying by density turns 18 into pixels; at density 2.0 the elevation is 36.
                layerScope.setShadowElevation(layerScope.getDensity() * 18.0f);
                return kotlin.Unit.INSTANCE;
            case 5:
                AppColors appColors = (AppColors) first;
                final x4.l_2 callback = (x4.l_2) second;
                androidx.compose.foundation.lazy.LazyListScope menuScope = (androidx.compose.foundation.lazy.LazyListScope) input;
                // Three items are added in this order: a MainMenuItem holding the callback, a
                // MusicControlLambda, then the shared PlayerScreen.cachedLambdaP.
                u.i_2.a(menuScope, new p0.c_2(-575229415, new MainMenuItem(appColors, callback, 0), true));
                u.i_2.a(menuScope, new p0.c_2(-356010622, new MusicControlLambda(appColors, 2), true));
                u.i_2.a(menuScope, PlayerScreen.cachedLambdaP);
                return kotlin.Unit.INSTANCE;
            case 6:
                x_2 composition = (x_2) first;
                l.h0_2 changedValues = (l.h0_2) second;
                // composition.z always receives the value. When changedValues is present, it then
                // receives the value too.
                composition.z(input);
                if (changedValues != null) {
                    changedValues.a(input);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                y1_2 controller = (y1_2) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) input;
                // Everything below runs while holding the monitor of controller.b, so writing the
                // cause and changing the state happen together.
                synchronized (controller.b) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException as error is dropped. Any other error is
                            // passed with cause to a5.b_2.i. A null error leaves cause as it is.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                a5.b_2.i(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // controller.d is overwritten on each call, with null when no cause was given.
                    controller.d = cause;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.t;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    stateFlow.getClass();
                    // The state flow moves to ShutDown for every cause, null included.
                    stateFlow.setValue(shutDown);
                }
                return kotlin.Unit.INSTANCE;
            default:
                final i5.e_2 handlerContext = (i5.e_2) first;
                final i5.d_2 pending = (i5.d_2) second;
                // Default kind: the pending i5.d_2 is removed from handlerContext.f via
                // removeCallbacks, so it does not run if it has not run yet.
                handlerContext.f.removeCallbacks(pending);
                return kotlin.Unit.INSTANCE;
        }
    }
}
