// Stand-in for a Compose configuration callback, unregistered by the copy in app/playback/UnregisterTask (kind 8).
package t1;

public abstract class j0_2 implements android.content.ComponentCallbacks2 {
}
