/*
 * Click callback that either passes a lyric line's time to an x4.l_2 callback or stores a playlist
 * in a Compose state, depending on kind.
 */
package app.ui;

import app.codec.MusicPlaylist;

/**
 * Kinds 0 and 1 behave identically. Every other kind treats holder as a MusicPlaylist and target
 * as androidx.compose.runtime.MutableState.
 */
public final class ValueSetterAction implements x4.a_2 {
    public final int kind;
    public final Object holder;
    public final Object target;

    public ValueSetterAction(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    // Untimed lines do nothing. For example, timeMs 12000 calls h(12000).
                    Long timeMs = ((LyricLine) holder).timeMs;
                    if (timeMs != null) {
                        ((x4.l_2) target).h(timeMs);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Long timeMs = ((LyricLine) holder).timeMs;
                    if (timeMs != null) {
                        ((x4.l_2) target).h(timeMs);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                ((androidx.compose.runtime.MutableState) target).setValue((MusicPlaylist) holder);
                return kotlin.Unit.INSTANCE;
        }
    }
}
