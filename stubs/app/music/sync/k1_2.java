// Bridge: Compose's MutableState under the name that the library copies in app/lyrics use.
package app.music.sync;

public interface k1_2 extends androidx.compose.runtime.MutableState {
}
