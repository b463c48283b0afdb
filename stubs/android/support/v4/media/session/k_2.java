// Bridge: android.support.v4.media.session.k_2 is MediaSessionCompat.Callback with the transport
// callbacks under the names that app.playback2.MediaSessionCallback overrides: a onPause, b onPlay,
// c onSeekTo, d onSkipToNext, e onSkipToPrevious, f onStop.
package android.support.v4.media.session;

public abstract class k_2 extends MediaSessionCompat.Callback {
    public void a() {
    }

    public void b() {
    }

    public void c(long position) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    @Override
    public void onPause() {
        a();
    }

    @Override
    public void onPlay() {
        b();
    }

    @Override
    public void onSeekTo(long position) {
        c(position);
    }

    @Override
    public void onSkipToNext() {
        d();
    }

    @Override
    public void onSkipToPrevious() {
        e();
    }

    @Override
    public void onStop() {
        f();
    }
}
