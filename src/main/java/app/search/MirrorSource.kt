package app.search

// The line source that findBestMatch names mirror: its selectFetcher and resolveSource calls pass it at
// the stable line's slot, so it is the TidalLyricsProvider.
typealias MirrorSource = TidalLyricsProvider
