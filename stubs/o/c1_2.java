// Stand-in for the key of an animation-core registry entry, removed by the copy in app/playback/UnregisterTask.
package o;

public class c1_2 {
}
