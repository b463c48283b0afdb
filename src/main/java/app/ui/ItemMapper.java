/*
 * Adapts PlayableMediaResolver.resolve to a Function1: invoke casts its argument to SongDetail and
 * returns the resolver's result.
 */
package app.ui;

import app.codec.SongDetail;
import app.playback.PlayableMediaResolver;
import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1 {

    public final int mode;

    public final PlayableMediaResolver mapper;

    public ItemMapper(PlayableMediaResolver songMapper, int i) {
        this.mode = i;
        this.mapper = songMapper;
    }

    @Override
    public final Object invoke(Object p0) {
        // All three branches make the same call, so mode does not change the result. A
        // non-SongDetail argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                return this.mapper.resolve((SongDetail) p0);
            case 1:
                return this.mapper.resolve((SongDetail) p0);
            default:
                return this.mapper.resolve((SongDetail) p0);
        }
    }
}
