/*
 * Captures the UI state, the colours, seven l_2 callbacks and three a_2 actions. d forwards them
 * unchanged and in the same order to PlayerScreen.HeroSection, together with the h0.r_2 object
 * from its first argument.
 */
package app.ui;

import app.codec.MusicUiState;

public final class PlayerContent implements x4.p_2 {
    public final MusicUiState state;
    public final AppColors colors;
    public final x4.l_2 firstCallback;
    public final x4.l_2 secondCallback;
    public final x4.a_2 firstAction;
    public final x4.l_2 thirdCallback;
    public final x4.l_2 fourthCallback;
    public final x4.l_2 fifthCallback;
    public final x4.l_2 sixthCallback;
    public final x4.l_2 seventhCallback;
    public final x4.a_2 secondAction;
    public final x4.a_2 thirdAction;

    /**
     * The twelve values map one to one, in order, onto the fields.
     */
    public PlayerContent(MusicUiState musicUiState, AppColors appColors, x4.l_2 callback, x4.l_2 callback2, x4.a_2 clickAction, x4.l_2 callback3, x4.l_2 callback4, x4.l_2 callback5, x4.l_2 callback6, x4.l_2 callback7, x4.a_2 clickAction2, x4.a_2 clickAction3, int i) {
        state = musicUiState;
        colors = appColors;
        firstCallback = callback;
        secondCallback = callback2;
        firstAction = clickAction;
        thirdCallback = callback3;
        fourthCallback = callback4;
        fifthCallback = callback5;
        sixthCallback = callback6;
        seventhCallback = callback7;
        secondAction = clickAction2;
        thirdAction = clickAction3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        ((Integer) obj2).intValue();
        // obj2 is unboxed and discarded, so a null there throws. The flags passed on are
        // h0.y_2.y(9), not anything derived from obj2.
        int changedFlags = h0.y_2.y(9);
        PlayerScreen.HeroSection(state, colors, firstCallback, secondCallback, firstAction, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, secondAction, thirdAction, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
