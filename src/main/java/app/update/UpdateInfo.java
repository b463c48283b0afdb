package app.update;

import java.util.Objects;

/**
 * A newer version offered by the update document: what UpdateChecker.check returns. Its other
 * names (update.ThrottleResult, app.throttle.ThrottleResult, sync.ThrottleResult) are the classes
 * it extends. Two infos are equal when every field is, so a dismissed update is not offered again.
 */
public final class UpdateInfo extends sync.ThrottleResult {
    /** The version code, which orders versions. */
    public final int versionCode;

    public UpdateInfo(String title, String version, int versionCode, String notes, boolean forceUpdate, String url) {
        super(title, version, notes, forceUpdate, url);
        this.versionCode = versionCode;
    }

    public Integer getId() {
        return versionCode;
    }

    public boolean getForce() {
        return forceUpdate;
    }

    public String getVersionName() {
        return version;
    }

    public String getChangelog() {
        return notes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo o = (UpdateInfo) other;
        return versionCode == o.versionCode && forceUpdate == o.forceUpdate && Objects.equals(title, o.title)
                && Objects.equals(version, o.version) && Objects.equals(notes, o.notes) && Objects.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, version, versionCode, notes, forceUpdate, url);
    }
}
