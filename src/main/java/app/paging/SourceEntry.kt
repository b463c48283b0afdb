package app.paging

import app.codec.MusicSource
import app.search.MusicSource as SearchSource

/** One line of a PagingSource: the line's client and the platform that its songs are tagged with. */
class SourceEntry(val provider: SearchSource, val source: MusicSource) {
    /** The client, as MusicRequestTask's prefetch case reads it. */
    val catalog: SearchSource get() = provider
}
