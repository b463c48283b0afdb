package app.paging

import app.codec.MusicSource

/**
 * The platforms that a collection searches: first the ones whose search the lines serve fully
 * (SearchRefreshCoroutine points users at them), then the rest that can be searched.
 */
object ApiHelpers {
    val primarySources: List<MusicSource> = listOf(MusicSource.NETEASE, MusicSource.KUWO, MusicSource.JOOX, MusicSource.BILIBILI)
    val secondarySources: List<MusicSource> = listOf(MusicSource.TENCENT, MusicSource.QQ, MusicSource.TIDAL)
}
