// Stand-in for Compose's text-input EditCommand, the base of the h2 command stand-ins that the
// edit-command printer in app/search/FunctionDispatcher (kind 8) tells apart.
package h2;

public abstract class g_2 {
}
