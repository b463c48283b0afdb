// Bridge: android.support.v4.media.session.r_2 is media 1.7.0's PlaybackStateCompat.Api22Impl (private
// there): the framework PlaybackState builder's setExtras.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class r_2 {
    private r_2() {
    }

    public static void b(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
