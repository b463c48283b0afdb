// Stand-in (library copy, issue 13): the text-drag observer of the text-selection gesture case of
// app/search/ApiTask (case 4); no job runs through it.
package playlist;

public class Playlist {
}
