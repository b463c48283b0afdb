// Bridge: android.support.v4.media.session.h is the empty MediaSessionCompat.Callback that a new
// session gets before the app sets its own.
package android.support.v4.media.session;

public class h extends MediaSessionCompat.Callback {
}
