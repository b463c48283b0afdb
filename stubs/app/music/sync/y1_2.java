// Stand-in for Compose's Recomposer internals as the recomposer copies in app/playback/CombinedAction and app/search/FunctionDispatcher update them on shutdown: b the lock, c the effect job, d the close cause, q the pending work, t the state flow.
package app.music.sync;

public class y1_2 {
    public final Object b = new Object();
    public kotlinx.coroutines.Job c;
    public Throwable d;
    public Object q;
    public final kotlinx.coroutines.flow.MutableStateFlow t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(androidx.compose.runtime.Recomposer.State.Inactive);
}
