package app.playback2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import app.codec.Quality;
import app.codec.SongDetail;
import functions.Callback;
import functions.ComposeFunction3;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

/** Suspend functions of the playback side whose frames are written out (see PlaybackSuspendState). */
public final class PlaybackOperations {

    /**
     * The playable candidates of a list of songs, in its order: the first song with the detail and media it
     * already has, then each other song as stage finds its detail at the quality and state gives its media; a
     * song that does not resolve, or whose media can't play, is left out. The locals live in the frame, so a
     * resumed call goes on with the next song.
     */
    public static Object process(SongDetail first, PlayableMedia firstMedia, List songs, Quality quality, ComposeFunction3 stage, Callback state, Continuation continuation) {
        PlaybackSuspendState frame;
        if (continuation instanceof PlaybackSuspendState && (((PlaybackSuspendState) continuation).suspendFlags & Integer.MIN_VALUE) != 0) {
            frame = (PlaybackSuspendState) continuation;
            frame.suspendFlags -= Integer.MIN_VALUE;
        } else {
            frame = new PlaybackSuspendState(continuation);
        }
        Object detail;
        if (frame.suspendFlags == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.items = new ArrayList();
            frame.items.add(new Pair(first, firstMedia));
            frame.owner = quality;
            frame.stage = stage;
            frame.state = state;
            frame.iterator = songs.iterator();
            frame.index = 0;
        } else {
            ResultKt.throwOnFailure(frame.result);
            addPlayable(frame, frame.result);
        }
        while (frame.iterator.hasNext()) {
            Object song = frame.iterator.next();
            // The first song is the one given with its detail.
            if (frame.index++ == 0) {
                continue;
            }
            frame.suspendFlags = 1;
            detail = frame.stage.invoke(song, frame.owner, frame);
            if (detail == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return detail;
            }
            addPlayable(frame, detail);
        }
        return frame.items;
    }

    private static void addPlayable(PlaybackSuspendState frame, Object detail) {
        if (detail == null) {
            return;
        }
        PlayableMedia media = (PlayableMedia) frame.state.invoke(detail);
        if (media.canPlay && !StringsKt.isBlank(media.url)) {
            frame.items.add(new Pair(detail, media));
        }
    }
}
