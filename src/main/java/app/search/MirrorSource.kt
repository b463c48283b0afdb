package app.search

// The Meting mirror line that the player's lookups name: it stands at the Meting slot of
// selectFetcher, so it is a MetingSource.
typealias MirrorSource = MetingSource
