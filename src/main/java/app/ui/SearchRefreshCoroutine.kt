/*
 * Runs one search for a snapshot's keyword, source, line type and site route, and publishes the
 * outcome to the shared music UI state. Each run carries a token, and it writes state only while
 * that token still equals the generation's current count, so a newer search silences an older one.
 * Some source positions stop early with a message. A successful search refreshes an
 * insertion-ordered result cache, sets the songs and a summary message, and starts downloads for
 * the tracks. A failed search keeps whatever songs are shown and reports the error.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.codec.copy
import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.CachedSongs
import app.codec.Destination
import app.codec.InsertionOrderedCache
import app.codec.MusicUiState
import app.codec.RequestCounter as SearchGeneration
import app.codec.SearchSnapshot
import app.codec.SnapshotStore
import app.codec.Song
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlinx.coroutines.CoroutineScope
import app.download.DownloadRecord
import kotlin.coroutines.Continuation

/**
 * token is the generation count captured when this search was issued. cachedList only chooses the
 * failure message prefix.
 */
internal class SearchRefreshCoroutine(
    private val request: SearchSnapshot,
    private val generation: SearchGeneration,
    private val token: Long,
    private val state: MutableState<MusicUiState>,
    private val repository: GdStudioApi,
    private val cacheStore: MultiSourceProvider,
    private val playlistStore: FallbackMusicSource,
    private val lyricsStore: ContentSource,
    private val trackStore: FallbackMusicSource,
    private val albumStore: FallbackMusicSource,
    private val artistStore: NeteaseSource,
    private val userStore: MetingSource,
    private val queueStore: TidalLyricsProvider,
    private val historyStore: KuwoSource,
    private val resultCache: InsertionOrderedCache,
    private val scope: CoroutineScope,
    private val context: Context,
    private val settings: SnapshotStore,
    private val cachedResults: MutableState<List<DownloadRecord>>,
    private val cachedList: List<Song>?,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val api = request.keyword
        val source = request.source
        val page = request.lineType
        val quality = request.siteRoute

        // Sources at these positions have no usable search interface
        val unsupportedMessage = when (source.ordinal) {
            // All three branches yield the same text, which is built around the source's code.
            4 -> "${source.code} 当前接口暂不支持，请切换网易云、酷我、JOOX 或 B站。"
            8, 9 -> "${source.code} 当前接口暂不支持，请切换网易云、酷我、JOOX 或 B站。"
            10, 11 -> "${source.code} 当前接口暂不支持，请切换网易云、酷我、JOOX 或 B站。"
            else -> null
        }
        if (unsupportedMessage != null) {
            // A stale search leaves the state untouched but still returns without searching.
            if (token == generation.generation) {
                state.value = state.value.copy(
                    keyword = api,
                    source = source,
                    destination = Destination.SEARCH,
                    searchSongs = emptyList<Song>(),
                    isSearching = false,
                    message = unsupportedMessage,
                )
            }
            return
        }

        // runCatching turns any exception thrown by searchSongs into a failed Result, so neither
        // outcome escapes invoke.
        val loadResult = runCatching {
            searchSongs(repository, cacheStore, playlistStore, lyricsStore, trackStore, albumStore, artistStore, userStore, queueStore, historyStore, api, source, page, quality)
        }
        // Because onSuccess is inline, the bare return leaves invoke itself, so a superseded
        // search neither caches nor publishes.
        loadResult.onSuccess { tracks ->
            if (token != generation.generation) return
            val key = request.cacheKey
            val now = System.currentTimeMillis()
            val cachedSong = CachedSongs(tracks, now)
            val cacheMap = resultCache.entries as MutableMap<Any?, Any?>
            // Re-putting an existing key in an insertion-ordered map keeps its old position, so
            // removing it first moves a refreshed key to the newest end.
            cacheMap.remove(key)
            cacheMap.put(key, cachedSong)
            // Keep at most 24 entries, dropping the oldest first
            while (cacheMap.size > 24) {
                // The first key is the oldest insertion. The break guards an empty map, although
                // the size check already rules that out.
                val oldestKey = cacheMap.keys.firstOrNull() ?: break
                cacheMap.remove(oldestKey)
            }
            val oldState = state.value
            val statusText = if (tracks.isEmpty()) {
                "没有搜索到结果，可换关键词或线路"
            } else {
                var note: String? = null
                // Only the first non-null fallbackNotice among the tracks is reported, and any
                // later ones are ignored.
                for (song in tracks) { note = song.fallbackNotice; if (note != null) break }
                val count = tracks.size
                // For example, 3 tracks whose first notice is "X" give "搜索完成：3 首；X". A blank
                // notice adds nothing after the count.
                val sb = java.lang.StringBuilder("搜索完成：").append(count).append(" 首")
                if (note != null && !note.isBlank()) { sb.append("；").append(note) }
                sb.toString()
            }
            state.value = oldState.copy(searchSongs = tracks, isSearching = false, message = statusText)
            // Downloads start only after the new songs are in state, and they receive the same
            // track list.
            startDownloads(scope, context, state, repository, cacheStore, playlistStore, lyricsStore, trackStore, albumStore, artistStore, userStore, queueStore, historyStore, settings, cachedResults, tracks)
        }
        loadResult.onFailure { exception ->
            if (token != generation.generation) return
            val oldState = state.value
            // A null exception message falls back to a generic network or line error text.
            val errorDetail = exception.message ?: "网络或线路异常"
            // searchSongs stays unchanged on failure, so songs already in state remain visible.
            // The prefix says so when cachedList is non-null.
            val prefix = if (cachedList != null) "刷新失败，已保留缓存结果：" else "搜索失败："
            state.value = oldState.copy(isSearching = false, message = prefix + errorDetail)
        }
    }
}

/** The search's generation: the number of the latest search (SearchAction counts them in the RequestCounter). */
val SearchGeneration.generation: Long get() = count
