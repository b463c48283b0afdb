// Bridge: session.Session is Compose's PointerInputScope as a text-selection gesture coroutine (a library
// copy in app/search) names it.
package session;

public interface Session extends androidx.compose.ui.input.pointer.PointerInputScope {
}
