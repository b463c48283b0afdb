package app.paging

import app.codec.MusicSource
import app.search.MetingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** One source's search of the multi-source collection (TrackResolveCoroutine's kind 3) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ItemFetcherTest {
    @Test
    fun searchesThePlatformAtTheWrappedIndexAndTagsTheEntrysSource() = runBlocking {
        val entry = SourceEntry(MetingSource(), MusicSource.TIDAL)
        // Index 3 of two platforms is the second, netease; the songs carry the entry's source.
        val songs = ItemFetcher(listOf(MusicSource.KUWO, MusicSource.NETEASE), 3, entry, "morning").fetch()
        assertEquals(listOf("Morning Light"), songs.map { it.name })
        assertEquals(listOf(MusicSource.TIDAL), songs.map { it.source })
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}
