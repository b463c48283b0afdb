/*
 * Continuation frame that carries state for PlaybackOperations.process across suspensions.
 */
package app.playback2;

import java.util.Iterator;
import java.util.List;

import app.codec.Quality;
import kotlin.coroutines.Continuation;
import coroutine.SuspendFrame;
import functions.Callback;
import functions.ComposeFunction3;

public final class PlaybackSuspendState extends SuspendFrame {

    public int index;
    public int count;
    public Quality owner;
    public Iterator iterator;
    public Callback state;
    public List items;
    public ComposeFunction3 stage;
    public Object result;
    public int suspendFlags;

    public PlaybackSuspendState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, the result is stored and the sign bit of suspendFlags is set. process is then
        // re-entered with only this frame, and its other arguments are passed as null.
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return PlaybackOperations.process(null, null, null, null, null, null, this);
    }
}
