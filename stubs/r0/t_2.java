// Stand-in for Compose's SnapshotStateObserver as the observer copy in app/search/FunctionDispatcher
// (default kind) reads it: g the lock of the scope maps, i the scope map being observed.
package r0;

public final class t_2 {
    public final Object g = new Object();
    public s_2 i;
}
