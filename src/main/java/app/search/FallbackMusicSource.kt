/*
 * Wraps a primary MusicSource and falls back to a NeteaseSource when the primary throws or returns
 * nothing. search tries the primary once, then searches each platform in a fixed order.
 * resolveTrack runs three stages. First the primary, then the fallback on the song's own platform,
 * then a per-platform search that resolves the closest name and artist match. A detail with a play
 * URL ends the chain. The first detail holding only a cover or lyric is kept as the last resort.
 */
package app.search

import app.codec.copy
import app.codec.LineType
import app.codec.MusicSource as Platform
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/**
 * 兜底策略：
 * - 主链失败时，先按请求平台，再按 网易 → 酷我 → joox → B站 依次兜底。
 * - 详情回退：主链或兜底只拿到封面、歌词等部分信息时先保留，都没有播放地址时返回它，而非直接返回空。
 */
class FallbackMusicSource(
    private val source: LineType,
    private val primary: MusicSource,
    private val fallback: NeteaseSource
) : MusicSource {

    /**
     * Reports the configured LineType rather than either wrapped source's provider, so every
     * result is attributed to this line.
     */
    override val provider get() = source

    /**
     * This is the fixed tail of the fallback order. sourceOrder puts the requested platform first
     * and skips it here if it repeats.
     */
    private val backupSources = listOf(
        Platform.NETEASE, Platform.KUWO, Platform.JOOX, Platform.BILIBILI
    )

    override suspend fun search(keyword: String, source: Platform): List<Song> {
        // An exception from the primary is treated the same as an empty result.
        val primaryResult = runCatching { primary.search(keyword, source) }.getOrNull()
        if (!primaryResult.isNullOrEmpty()) return primaryResult.withFallbackNote(false)

        for (s in sourceOrder(source)) {
            val result = runCatching { fallback.search(keyword, s) }.getOrDefault(emptyList())
            if (result.isNotEmpty()) {
                return result.withFallbackNote(true)
            }
        }
        return emptyList()
    }

    override suspend fun resolveTrack(song: Song, source: Platform, quality: Quality): SongDetail {
        // 1) 主线路直接提取
        val primaryTrack = runCatching { primary.resolveTrack(song, source, quality) }.getOrNull()
        // Only a non-blank playUrl ends the chain here. Primary data with only a cover or lyric is
        // kept below instead.
        if (primaryTrack != null && hasName(primaryTrack)) return primaryTrack.relabel()

        // 保留主线路信息（即使 playUrl 为空）
        var fallbackTrack: SongDetail? = if (primaryTrack != null && hasAnyText(primaryTrack)) primaryTrack.relabel() else null

        val nativeSource = song.source

        // 2) 兜底源 — 按歌曲原平台直接提取
        runCatching { fallback.resolveTrack(song, nativeSource, quality) }.getOrNull()?.let { detail ->
            if (hasName(detail)) return detail.applyFallbackNote()
            // The first partial result is kept, and later partial results never replace it.
            // Partial primary data therefore wins over partial fallback data.
            if (fallbackTrack == null && hasAnyText(detail)) fallbackTrack = detail.applyFallbackNote()
        }

        // 3) 按应对链表逐平台搜索兜底
        for (s in sourceOrder(nativeSource)) {
            val candidates = runCatching { fallback.search(song.name, s) }.getOrDefault(emptyList())
            if (candidates.isEmpty()) continue
            // 找名称+演唱者最匹配的结果
            val best = candidates.maxByOrNull { matchScore(song, it) } ?: continue
            // A score of 0 means neither the name nor the artist overlaps. The platform is then
            // skipped rather than resolving an unrelated song.
            if (matchScore(song, best) <= 0) continue
            val detail = runCatching { fallback.resolveTrack(best, best.source, quality) }.getOrNull() ?: continue
            if (hasName(detail)) return detail.applyFallbackNote()
            if (fallbackTrack == null && hasAnyText(detail)) fallbackTrack = detail.applyFallbackNote()
        }

        // 4) 最后返回兜底结果或空
        return fallbackTrack ?: SongDetail(song = song, quality = quality, lineType = this@FallbackMusicSource.source)
    }

    /**
     * For example, KUWO gives KUWO, NETEASE, JOOX, BILIBILI, while NETEASE gives the four backups
     * in their listed order.
     */
    private fun sourceOrder(first: Platform): List<Platform> = buildList {
        add(first)
        for (s in backupSources) if (!contains(s)) add(s)
    }

    /**
     * The name scores 100 if equal or 60 if one contains the other, and the artist scores 80 or
     * 40. For example, "Hello (Live)" by "A-B" against "Hello" by "AB" normalizes to equal names
     * and equal artists, scoring 180.
     */
    private fun matchScore(ref: Song, cand: Song): Int {
        val rn = normalizeName(ref.name)
        val ra = normalizeName(ref.artist)
        val cn = normalizeName(cand.name)
        val ca = normalizeName(cand.artist)
        var score = 0
        if (cn == rn) score += 100
        else if (cn.contains(rn) || rn.contains(cn)) score += 60
        if (ca == ra) score += 80
        else if (ca.contains(ra) || ra.contains(ca)) score += 40
        return score
    }

    /**
     * After lowercasing, it removes whitespace and each bracketed part in ASCII or full-width
     * parentheses (non-greedy, so each pair separately). It then removes middle dots and hyphens.
     */
    private fun normalizeName(s: String): String = s.lowercase()
        .replace(Regex("\\s+"), "")
        .replace(Regex("[（(].*?[)）]"), "")
        .replace("·", "").replace("-", "")

    private fun hasAnyText(detail: SongDetail?): Boolean {
        if (detail == null) return false
        return !detail.playUrl.isNullOrBlank()
            || !detail.coverUrl.isNullOrBlank()
            || !detail.lyric.isNullOrBlank()
    }

    private fun hasName(detail: SongDetail?): Boolean =
        detail != null && !detail.playUrl.isNullOrBlank()

    /**
     * With used false, each song keeps its own notice. The notice is written only for fallback
     * results on non-OFFICIAL lines.
     */
    private fun List<Song>.withFallbackNote(used: Boolean): List<Song> =
        map { it.copy(lineType = source, fallbackNotice = if (used && source != LineType.OFFICIAL) fallbackMessage() else it.fallbackNotice) }

    /**
     * Sets the line on both the detail and its nested song so the two agree.
     */
    private fun SongDetail.relabel(): SongDetail =
        copy(song = song.copy(lineType = source), lineType = source)

    private fun SongDetail.applyFallbackNote(): SongDetail =
        copy(song = song.copy(lineType = source, fallbackNotice = fallbackMessage()), lineType = source, fallbackNotice = fallbackMessage())

    private fun fallbackMessage(): String =
        "${source.label}主链本次失败，已临时使用${fallback.provider.label}结果；线路归属仍为${source.label}"
}
