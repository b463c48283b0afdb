// Bridge: android.support.v4.media.session.g_2 holds the MediaControllerCompat that a new session makes
// for itself (API 29 and later); f_2 is the same for older versions.
package android.support.v4.media.session;

import android.content.Context;

public final class g_2 {
    public final MediaControllerCompat controller;

    public g_2(Context context, MediaSessionCompat.Token token) {
        controller = new MediaControllerCompat(context, token);
    }
}
