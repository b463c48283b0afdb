// Stand-in: mediabutton.MediaButtonHelper is the media-button receiver helper whose static the
// service's inlined session setup reads once and does not use.
package mediabutton;

public final class MediaButtonHelper {
    public static int flag;

    private MediaButtonHelper() {
    }
}
