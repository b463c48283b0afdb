// Bridge: android.support.v4.media.session.m_2 is media 1.7.0's MediaSessionCompat.MediaSessionImplApi21
// for the tag "GDmusicSession" (the service's only session), under the field names that the service's
// inlined MediaSessionCompat code reads: a the framework session, b the extra binder session (b.b its
// reference back to this impl), c the token, d the lock, e the extra controller callbacks, f and g the
// last playback state and metadata. b(callback, handler) is setCallback.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;

public class m_2 extends MediaSessionCompat.MediaSessionImplApi21 {
    public final MediaSession a;
    public final ExtraRef b;
    public final MediaSessionCompat.Token c;
    public final Object d;
    public final RemoteCallbackList<IMediaControllerCallback> e;
    public PlaybackStateCompat f;
    public MediaMetadataCompat g;

    public m_2(Context context) {
        super(context, "GDmusicSession", null, null);
        a = mSessionFwk;
        b = new ExtraRef();
        c = mToken;
        d = mLock;
        e = mExtraControllerCallbacks;
    }

    public final void b(MediaSessionCompat.Callback callback, Handler handler) {
        setCallback(callback, handler);
    }

    /**
     * The extra binder session's reference to this impl: b.b.set(null) detaches it on release. The
     * library's ExtraSession is private, so clearing it marks this impl destroyed.
     */
    public final class ExtraRef {
        public final ExtraRef b = this;

        public void set(Object impl) {
            mDestroyed = impl == null;
        }
    }
}
