// Stand-in for one of Compose's text-input EditCommands that app/search/FunctionDispatcher (kind 8)
// prints by its class.
package h2;

public final class r_2 extends g_2 {
}
