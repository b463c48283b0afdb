package sync;

/**
 * The update-check result as the banner's buttons read it (another name of
 * app.update.UpdateInfo, which extends it): finished, true for a forced update, hides "稍后".
 */
public class ThrottleResult extends app.throttle.ThrottleResult {
    public final boolean finished;

    public ThrottleResult(String title, String version, String notes, boolean forceUpdate, String url) {
        super(title, version, notes, forceUpdate, url);
        this.finished = forceUpdate;
    }
}
