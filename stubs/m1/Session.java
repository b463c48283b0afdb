// Bridge: m1.Session is session.Session (Compose's PointerInputScope) as a second text-selection
// gesture coroutine (a library copy in app/search) names it.
package m1;

public interface Session extends session.Session {
}
