package app.paging

import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.detail.DetailMerger
import app.search.MusicSource as SearchSource
import app.search.StreamHandler
import common.TextUtils2
import kotlinx.coroutines.coroutineScope

class PagingSource(val items: List<SourceEntry>, private val api: Quality) {
    val primaryList: List<String> = ApiHelpers.primarySources
    val secondaryList: List<MusicSource> = ApiHelpers.secondarySources

    /**
     * A non-stream provider is resolved in a single call. A stream provider may get a follow-up
     * finishStream call.
     */
    suspend fun executeWithRetry(provider: SearchSource, song: Song): SongDetail? {
        val quality = this.api
        if (provider !is StreamHandler) {
            return provider.resolveTrack(song, song.source, quality)
        }
        val detail = provider.handleStream(song, quality) as SongDetail
        // A second request is only made when the first result lacks these fields
        if (TextUtils2.nullIfBlank(detail.lyric) != null) return detail
        val coverUrl = detail.coverUrl
        if (coverUrl != null && !coverUrl.isBlank()) return detail
        // If the follow-up fails, the first detail is returned unchanged.
        val extra = try {
            provider.finishStream(song, quality) as SongDetail?
        } catch (e: Throwable) {
            null
        }
        return if (extra != null) DetailMerger.merge(detail, extra) else detail
    }
}

/** The songs of the entries, gathered as the home's list is (ItemCollector, in shuffled order when asked). */
suspend fun PagingSource.sync(shuffle: Boolean): List<Song> = coroutineScope { ItemCollector(shuffle, this@sync).collect(this) }
