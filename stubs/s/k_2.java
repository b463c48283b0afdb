// Stand-in for Compose's DragInteraction.Start as the copy in app/playback/UnregisterTask ends it.
package s;

public class k_2 {
}
