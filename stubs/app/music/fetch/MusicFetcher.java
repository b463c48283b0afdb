// Stand-in: app.music.fetch.MusicFetcher is foundation's MouseSelectionObserver (internal in the
// library) as SongSearchContinuation's text-selection case names it; no member is called.
package app.music.fetch;

public interface MusicFetcher {
}
