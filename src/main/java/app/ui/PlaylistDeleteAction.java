/*
 * Draws text about one playlist with e0.z3_2.b: kind 0 shows its name, every other kind a delete
 * confirmation that quotes the name.
 */
package app.ui;

import app.codec.MusicPlaylist;

public final class PlaylistDeleteAction implements x4.p_2 {
    public final int kind;
    public final MusicPlaylist playlist;

    public PlaylistDeleteAction(MusicPlaylist musicPlaylist, int n) {
        this.kind = n;
        this.playlist = musicPlaylist;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        // The default branch is listed first but still only handles kinds other than 0.
        switch (this.kind) {
            default: {
                h0.r_2 composer = (h0.r_2) p0;
                int n = (Integer) p1;
                // Text is drawn only when composer.T returns true for bit 0 of n and (n & 3) != 2;
                // n = 2 fails the second test and composer.W runs instead.
                if (composer.T(n & 1, (n & 3) != 2)) {
                    String name = this.playlist.name;
                    String provider = this.playlist.provider;
                    // The message template is picked by provider: one for "imported-playlist", one
                    // for "local-user", and a third for any other value, null included.
                    e0.z3_2.b(kotlin.jvm.internal.Intrinsics.areEqual(provider, "imported-playlist") ? "\u786e\u8ba4\u5220\u9664\u300c" + name + "\u300d\uff1f\u6b64\u64cd\u4f5c\u53ea\u4f1a\u5220\u9664\u672c\u5730\u5bfc\u5165\u6b4c\u5355\u3002" : (kotlin.jvm.internal.Intrinsics.areEqual(provider, "local-user") ? "\u786e\u8ba4\u5220\u9664\u300c" + name + "\u300d\uff1f\u6b64\u64cd\u4f5c\u53ea\u4f1a\u5220\u9664\u672c\u5730\u81ea\u5efa\u6b4c\u5355\u3002" : "\u786e\u8ba4\u5220\u9664\u300c" + name + "\u300d\uff1f\u6b64\u64cd\u4f5c\u53ea\u4f1a\u53d6\u6d88\u672c\u5730\u6536\u85cf\u8bb0\u5f55\u3002"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
                composer.W();
                break;
            }
            case 0: {
                h0.r_2 composer = (h0.r_2) p0;
                int n = (Integer) p1;
                if (composer.T(n & 1, (n & 3) != 2)) {
                    e0.z3_2.b(this.playlist.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
                composer.W();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
