package update;

/**
 * The update-check result as the banner reads it (another name of app.update.UpdateInfo, which
 * extends it): title, version, release notes and whether the update is forced.
 */
public class ThrottleResult extends i4.e_2 {
    public final String title;
    public final String version;
    public final String notes;
    public final boolean forceUpdate;

    public ThrottleResult(String title, String version, String notes, boolean forceUpdate) {
        this.title = title;
        this.version = version;
        this.notes = notes;
        this.forceUpdate = forceUpdate;
    }
}
