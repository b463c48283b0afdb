// Stand-in for Compose's Recomposer.State as the recomposer copies in app/playback/CombinedAction and app/search/FunctionDispatcher set it.
package app.music.sync;

public enum w1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
