// Stand-in for an animation-core transition entry, unregistered by the copy in app/playback/UnregisterTask (kind 3).
package o;

public class e0_2 {
}
