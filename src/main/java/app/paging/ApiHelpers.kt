package app.paging

import app.codec.MusicSource

/**
 * What a collection searches (ItemCollector, through TrackResolveCoroutine's kind 3): each keyword of
 * primarySources on one platform of secondarySources in turn (ItemFetcher), the platforms being those
 * whose search the lines serve (SearchRefreshCoroutine points users at them).
 */
object ApiHelpers {
    val primarySources: List<String> = listOf("热歌", "华语", "流行", "经典")
    val secondarySources: List<MusicSource> = listOf(MusicSource.NETEASE, MusicSource.KUWO, MusicSource.JOOX, MusicSource.BILIBILI)
}
