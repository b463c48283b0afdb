package app.throttle;

/**
 * The update-check result as the download action reads it (another name of
 * app.update.UpdateInfo, which extends it): the APK's url, and dismiss, which keeps the banner
 * after the download starts (true for a forced update).
 */
public class ThrottleResult extends update.ThrottleResult {
    public final String url;
    public final boolean dismiss;

    public ThrottleResult(String title, String version, String notes, boolean forceUpdate, String url) {
        super(title, version, notes, forceUpdate);
        this.url = url;
        this.dismiss = forceUpdate;
    }
}
