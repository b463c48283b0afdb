// Stand-in (library copy, issue 13): the text-drag observer of app/search/SongSearchContinuation's
// text-selection gesture case (state 4); no job runs through it.
package y;

public class Playlist {
}
