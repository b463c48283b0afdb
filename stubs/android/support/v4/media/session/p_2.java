// Bridge: android.support.v4.media.session.p_2 is an R8-merged class of the first commit. Its
// MediaSessionCompat case, as PlaybackForegroundService.onCreate builds it inline: d holds the
// session impl (m_2 or n_2), e the active-change listeners, f the process-wide maximum bitmap size.
package android.support.v4.media.session;

public class p_2 {
    public Object d;
    public Object e;
    public static int f;
}
