package app.repository

/** The paging source under the name that MusicRequestTask's prefetch case (10) casts it to. */
typealias SongRepository = app.paging.PagingSource

/** A paging source's entry (a line and its platform) under the name that case 10 casts it to. */
typealias RepositoryEntry = app.paging.SourceEntry
