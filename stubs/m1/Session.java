// Stand-in (library copy, issue 13): the pointer-input scope of the text-selection gesture case of
// app/search/SongSearchContinuation (state 4); no job runs through it.
package m1;

public class Session {
}
