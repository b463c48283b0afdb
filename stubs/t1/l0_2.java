// Stand-in for a Compose resource-cache callback, unregistered by the copy in app/playback/UnregisterTask (kind 9).
package t1;

public abstract class l0_2 implements android.content.ComponentCallbacks2 {
}
