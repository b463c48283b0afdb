/*
 * Lays out a column for an AnimatedVisibility content slot, with action buttons above the option
 * items for a MusicUiState. c emits the column node and then calls showActionButton with the
 * state, the colors and three action slots. It then calls showOptionItem with the state's
 * destination and the item callback, and closes the column.
 */
package app.ui;

import app.codec.MusicUiState;

// Column holding the action buttons and the option items for the current state.
public final class LyricsRowContent implements x4.q_2 {
    public final MusicUiState stateHolder;
    public final AppColors context;
    public final x4.a_2 leadingSlot;
    public final x4.a_2 trailingSlot;
    public final x4.a_2 actionSlot;
    public final x4.l_2 content;

    public LyricsRowContent(MusicUiState musicUiState, AppColors colorScheme, x4.a_2 action, x4.a_2 action2, x4.a_2 action3, x4.l_2 callback) {
        this.stateHolder = musicUiState;
        this.context = colorScheme;
        this.leadingSlot = action;
        this.trailingSlot = action2;
        this.actionSlot = action3;
        this.content = callback;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        h0.r_2 composer = (h0.r_2) obj2;
        ((Integer) obj3).getClass();
        // The scope is only null-checked: getClass throws NullPointerException when it is null,
        // and nothing else reads it.
        scope.getClass();
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.a, 0.0f, 0.0f, 0.0f, 7);
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = t.r_2.a(t.j_2.c, t0.c_2.p, composer, 0);
        int iCurrentCompositeKeyHash = h0.y_2.n(composer);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = t0.a_2.c(composer, columnModifier);
        s1.h.c.getClass();
        s1.y_2 nodeFactory = s1.g_2.b;
        composer.e0();
        // The node factory is used only while S is set; otherwise o0 is called instead.
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.o0();
        }
        h0.y_2.w(composer, columnMeasurePolicy, s1.g_2.e);
        h0.y_2.w(composer, localMap, s1.g_2.d);
        s1.f_2 setCompositeKeyHash = s1.g_2.f;
        // The key hash is written only when S is set or when the remembered value differs from the
        // current hash.
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(iCurrentCompositeKeyHash))) {
            b0.e_2.m(iCurrentCompositeKeyHash, composer, iCurrentCompositeKeyHash, setCompositeKeyHash);
        }
        h0.y_2.w(composer, materializedModifier, s1.g_2.c);
        MusicUiState musicUiState = this.stateHolder;
        // Both children read the same MusicUiState, so the option items always match the state the
        // buttons were built from.
        PlayerScreen.showActionButton(musicUiState, this.context, this.leadingSlot, this.trailingSlot, this.actionSlot, composer, 8);
        PlayerScreen.showOptionItem(musicUiState.destination, this.context, this.content, composer, 0);
        // Closes the column opened above, so both child calls emit inside it.
        composer.q(true);
        return kotlin.Unit.INSTANCE;
    }
}
