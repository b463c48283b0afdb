// Stand-in for Compose's MutableInteractionSource as the copy in app/playback/UnregisterTask emits to it (b).
package s;

public interface i_2 {
    boolean b(Object interaction);
}
