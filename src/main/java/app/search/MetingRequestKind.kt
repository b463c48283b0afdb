package app.search

/** What a MetingRequest asks comprehensive line 3 for: a playlist's tracks or a keyword search. */
enum class MetingRequestKind {
    PLAYLIST,
    SEARCH,
}
