package app.search

// A source that gives a song's detail: each line source resolves a song's detail (resolveTrack).
typealias SongDetailSource = MusicSource
