package app.search

/** What a MetingRequest asks comprehensive line 3 for: a playlist's tracks or a keyword search. */
enum class MetingRequestKind {
    PLAYLIST,
    SEARCH,
}

/** Comprehensive line 3's GET through its transport (HttpFetchContinuation): the answer's text. */
@Suppress("UNCHECKED_CAST")
internal suspend fun MetingSource.fetchText(url: String): String =
    requireNotNull((client as suspend (String) -> String?)(url)) { "comprehensive line 3: no answer" }
