// Bridge: m1.Session is Compose's PointerInputScope as a text-selection gesture coroutine (a library
// copy in app/search) names it.
package m1;

public interface Session extends androidx.compose.ui.input.pointer.PointerInputScope {
}
