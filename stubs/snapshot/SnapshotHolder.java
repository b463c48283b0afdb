// Stand-in (compile only) for a Compose library internal that a library case of app/ui/StateAction names.
package snapshot;

public class SnapshotHolder {
    public SnapshotState state;
    public boolean applying;
}
