/*
 * Runs onSelect with either a Destination or the playlist itself, depending on flags, and returns
 * Unit.
 */
package app.ui;

import app.codec.Destination;
import app.codec.MusicPlaylist;

public final class PlaylistSelectAction implements x4.a_2 {
    public final int flags;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final MusicPlaylist playlist;

    public PlaylistSelectAction(kotlin.jvm.functions.Function1 callback, MusicPlaylist musicPlaylist, int n) {
        this.flags = n;
        this.onSelect = callback;
        this.playlist = musicPlaylist;
    }

    @Override
    public final Object a() {
        switch (this.flags) {
            default: {
                this.onSelect.invoke(this.playlist);
                break;
            }
            case 0: {
                MusicPlaylist playlist = this.playlist;
                // A null playlist or any provider other than "local-user" leads to
                // LIKED_PLAYLISTS_ALL; only "local-user" leads to USER_PLAYLISTS_ALL.
                Destination destination = kotlin.jvm.internal.Intrinsics.areEqual(playlist != null ? playlist.provider : null, "local-user") ? Destination.USER_PLAYLISTS_ALL : Destination.LIKED_PLAYLISTS_ALL;
                this.onSelect.invoke(destination);
                break;
            }
            case 1: {
                // Case 1 does the same as the default branch, passing the playlist even when it is
                // null.
                this.onSelect.invoke(this.playlist);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
