// Stand-in (library copy, issue 13): the pointer-input scope of the text-selection gesture case of
// app/search/ApiTask (case 4); the real foundation runs its own copy, so no job runs through it.
package session;

public class Session {
}
