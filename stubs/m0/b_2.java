// Stand-in for the persistent-map builder of kotlinx.collections.immutable (copied into Compose) as
// the entry printer in app/search/FunctionDispatcher (kind 10) compares it: by identity only.
package m0;

public final class b_2 {
}
