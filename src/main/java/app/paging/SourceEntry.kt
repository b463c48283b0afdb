package app.paging

import app.codec.MusicSource
import app.search.MusicSource as SearchSource

/** One line of a paged collection: the line's source ([provider]) and the platform that its songs are tagged with. */
class SourceEntry(val provider: SearchSource, val source: MusicSource)

/**
 * The platforms that a collection searches: first the ones whose search the lines serve fully
 * (SearchRefreshCoroutine points users at them), then the rest that can be searched.
 */
object ApiHelpers {
    val primarySources: List<MusicSource> = listOf(MusicSource.NETEASE, MusicSource.KUWO, MusicSource.JOOX, MusicSource.BILIBILI)
    val secondarySources: List<MusicSource> = listOf(MusicSource.TENCENT, MusicSource.QQ, MusicSource.TIDAL)
}
