/*
 * Click action that hands a playlist to an optional callback and then sets visibleState to null.
 */
package app.ui;

import app.callback.Callback;
import app.callback.ClickAction;
import app.codec.MusicPlaylist;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SelectSongAction implements ClickAction {
    public final int kind;
    public final Callback onSelect;
    public final MusicPlaylist song;
    public final MutableState visibleState;

    /**
     * visibleState must be non-null, since invoke writes to it on every call.
     */
    public SelectSongAction(Callback onSelect, MusicPlaylist song, MutableState visibleState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.song = song;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Both kind branches run the same steps, so the kind value does not change the outcome.
        switch (this.kind) {
            case 0: {
                Callback callback = this.onSelect;
                MusicPlaylist selected = this.song;
                MutableState state = this.visibleState; {
                    // A null callback is skipped, but visibleState is still set to null, so every
                    // click clears the state.
                    if (callback != null) {
                        callback.invoke(selected);
                    }
                    state.setValue(null);
                }
                break;
            }
            default: {
                Callback callback = this.onSelect;
                MusicPlaylist selected = this.song;
                MutableState state = this.visibleState; {
                    if (callback != null) {
                        callback.invoke(selected);
                    }
                    state.setValue(null);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
