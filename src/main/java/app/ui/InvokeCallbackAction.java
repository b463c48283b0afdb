/*
 * Holds a callback and a playlist so that calling a() passes that playlist to the callback once
 * and returns Unit.
 */
package app.ui;

public final class InvokeCallbackAction implements x4.a_2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.codec.MusicPlaylist item;

    public InvokeCallbackAction(kotlin.jvm.functions.Function1 callback, app.codec.MusicPlaylist musicPlaylist, int i) {
        this.index = i;
        this.callback = callback;
        this.item = musicPlaylist;
    }

    @Override
    public final Object a() {
        // Every index value, 0 or any other, takes the same path: one invocation with the stored
        // playlist.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
