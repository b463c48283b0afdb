// Stand-in for the started flag that the library copy app/layout/LifecycleEventDispatcher keeps
// in step with ON_START and ON_STOP.
package visibility;

public final class VisibilityState {
    public boolean started;
}
