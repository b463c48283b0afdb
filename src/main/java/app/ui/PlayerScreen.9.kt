package app.ui

import app.codec.copy
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.SiteRoute
import app.registry.ServiceRegistry
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MirrorSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.StreamHandler
import app.search.TidalLyricsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class PlayerScreen {
    companion object {
        @JvmField
        val defaultProvider: ServiceRegistry = ServiceRegistry(42)

        @JvmStatic
        suspend fun findBestMatch(
            quality: Quality,
            song: Song,
            fallback: FallbackMusicSource,
            firstMeting: MetingSource,
            secondMeting: MetingSource,
            thirdMeting: MetingSource,
            kuwo: KuwoSource,
            netease: NeteaseSource,
            gdStudio: GdStudioApi,
            tidal: TidalLyricsProvider,
            multiSource: MultiSourceProvider,
            mirror: MirrorSource,
            uiState: h0.b1_2<MusicUiState>
        ): SongDetail {
            val importSources: List<LineType> = getImportSources(song)
            val currentSource: MusicSource = song.source
            val currentLineType: LineType = song.lineType
            // With more than one import line, each is tried in order: the first detail with a play
            // URL returns at once, otherwise the first with a cover or lyrics is kept, and the
            // song's own resolution runs only when no line qualifies.
            if (importSources.size > 1) {
                var resolvedDetail: SongDetail? = null
                for (lineType in getImportSources(song)) {
                    // Songs that were not imported are looked up on the official line as they are.
                    val candidates: List<Song> = if (lineType == LineType.OFFICIAL && !song.id.startsWith("import:")) {
                        emptyList()
                    } else {
                        // Non-official lines are always searched with the NETEASE source.
                        val source: MusicSource = if (lineType == LineType.OFFICIAL) song.source else MusicSource.NETEASE
                        // A failed search counts as no candidates, so one broken line never ends
                        // the loop.
                        runCatching {
                            selectFetcher(firstMeting, fallback, multiSource, secondMeting, gdStudio, thirdMeting, tidal, netease, mirror, kuwo, lineType)
                                .search(song.name, source)
                        }.getOrDefault(emptyList())
                    }
                    val target: Song? = if (lineType == LineType.OFFICIAL && !song.id.startsWith("import:")) {
                        song.copy(lineType = LineType.OFFICIAL)
                    } else {
                        // Only a candidate scoring at least 100 counts as a match.
                        candidates.maxByOrNull { matchScore(song, it) }
                            ?.takeIf { matchScore(song, it) >= 100 }
                            ?.copy(lineType = lineType, fallbackNotice = song.fallbackNotice)
                    }
                    if (target == null) {
                        continue
                    }
                    // A resolution error skips this line instead of aborting the whole lookup.
                    val detail: SongDetail? = runCatching {
                        resolveSource(quality, target, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
                    }.getOrNull()
                    if (detail != null) {
                        // The notice becomes the fallback text only when the line differs from the
                        // song's own. Otherwise the resolver's notice is kept.
                        val fallbackNotice = if (lineType != song.lineType) {
                            "导入歌曲原平台不可用，已切换到" + lineType.label
                        } else {
                            detail.fallbackNotice
                        }
                        val resolved: SongDetail = detail.copy(
                            song = detail.song.copy(lineType = lineType, fallbackNotice = fallbackNotice),
                            lineType = lineType,
                            fallbackNotice = fallbackNotice
                        )
                        if (!resolved.playUrl.isNullOrBlank()) {
                            return resolved
                        }
                        // Keep the first result that has at least a cover or lyrics.
                        if (resolvedDetail == null && (!resolved.coverUrl.isNullOrBlank() || !resolved.lyric.isNullOrBlank())) {
                            resolvedDetail = resolved
                        }
                    }
                }
                // This last attempt sits outside runCatching, so its errors reach the caller.
                return resolvedDetail
                    ?: resolveSource(quality, song, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
            }
            // A route on the song takes priority over the one in the UI state.
            val route: SiteRoute = song.siteRoute ?: uiState.value.siteRoute
            // Lines with ordinal 2 and 4 are resolved without a content source.
            val fetcher: ContentSource? = if (currentLineType.ordinal != 2 && currentLineType.ordinal != 4) {
                selectFetcher(firstMeting, fallback, multiSource, secondMeting, gdStudio, thirdMeting, tidal, netease, mirror, kuwo, song.lineType)
            } else {
                null
            }
            // A stream-handling fetcher answers directly. Only the line type is rewritten on its
            // result.
            if (fetcher is StreamHandler) {
                return fetcher.handleStream(song, quality)
                    .copy(lineType = song.lineType)
            }
            if (currentLineType.ordinal == 2) {
                // The multi-source lookup runs on the IO dispatcher, off the caller's dispatcher.
                return withContext(Dispatchers.IO) {
                    multiSource.resolve(song, quality, route)
                }
            }
            if (currentLineType.ordinal == 4) {
                // The song is resolved as an official-line song with its original source, and the
                // result is marked official as well.
                return gdStudio.resolve(song.copy(lineType = LineType.OFFICIAL), currentSource, quality)
                    .copy(lineType = LineType.OFFICIAL)
            }
            return resolveSource(quality, song, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
        }
    }
}
