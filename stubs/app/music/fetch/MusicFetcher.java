// Stand-in (library copy, issue 13): the second gesture observer of app/search/SongSearchContinuation's
// text-selection gesture case (state 4); no job runs through it.
package app.music.fetch;

public class MusicFetcher {
}
