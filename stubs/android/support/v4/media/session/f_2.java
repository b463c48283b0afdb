// Bridge: android.support.v4.media.session.f_2 holds the MediaControllerCompat that a new session makes
// for itself before API 29 (see g_2).
package android.support.v4.media.session;

import android.content.Context;

public final class f_2 {
    public final MediaControllerCompat controller;

    public f_2(Context context, MediaSessionCompat.Token token) {
        controller = new MediaControllerCompat(context, token);
    }
}
