// Stand-in: app.music.sync.StateValue is the marker type of remembered values that the merged
// library code in SearchPanelContent leaves unrecorded (Compose's internal reusable observers).
package app.music.sync;

public interface StateValue {
}
