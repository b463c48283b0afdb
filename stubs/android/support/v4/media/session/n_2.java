// Bridge: android.support.v4.media.session.n_2 is media 1.7.0's MediaSessionImplApi29 (API 29 and
// later), which differs from m_2 only in creating the framework session with its session info.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public class n_2 extends m_2 {
    public n_2(Context context) {
        super(context);
    }

    @Override
    public MediaSession createFwkMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
