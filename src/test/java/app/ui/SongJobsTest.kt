package app.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.download.DownloadDispatcher
import app.download.DownloadRecord
import app.download.DownloadRecordDisplay
import app.paging.PagingSource
import app.playback2.PlayableMedia
import app.playback2.PlayMode
import app.playback2.PlaybackCache
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerHost
import app.playback2.StreamRoute
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/** The download dialog's job (LyricsLaunchAction's DownloadJob) and the play job's URL step (SongSearchContinuation case 3) and queue (playbackQueueFor). */
@RunWith(RobolectricTestRunner::class)
class SongJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun state(detail: SongDetail?, cachedPath: String?) = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.SITE, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.PLAYER, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, cachedPath, false, emptyList<Song>(),
            emptyList<Song>(), detail, false, false, false, false, null)
    )

    @Test
    fun downloadDialogQueuesTheSelectedSongResolvedOnItsLine() = runBlocking {
        val gd = GdStudioApi()
        val song = gd.search(SiteRoute.DOMESTIC, "rain", MusicSource.NETEASE)[0]
        val state = state(SongDetail(song, null, null, null, null, Quality.LOSSLESS, LineType.SITE, SiteRoute.DOMESTIC, null), null)
        val content = ContentSource()
        val netease = NeteaseSource()
        val multi = MultiSourceProvider(content, gd)
        val fallback = FallbackMusicSource(LineType.OFFICIAL, multi, netease)
        val store = SnapshotStore(context)
        val downloads = mutableStateOf(emptyList<DownloadRecord>())
        val items = mutableStateOf(emptyList<DownloadRecordDisplay>())
        // coroutineScope waits for the job that the action launches in it.
        coroutineScope {
            LyricsLaunchAction(this, state, DownloadDispatcher(context), gd, multi, fallback, content, fallback, fallback, netease,
                MetingSource(), TidalLyricsProvider(app.net.NetworkClient(context)), KuwoSource(), store, downloads, items)
                .invoke(Quality.STANDARD)
        }
        val record = downloads.value.singleOrNull() ?: throw AssertionError(state.value.message)
        assertEquals(1, items.value.size)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(Uri.parse(standIn.server.baseUrl() + "/audio/1003.wav"), shadowOf(shadowOf(manager).getRequest(record.downloadId)).uri)
        assertEquals(1, store.loadSnapshot().downloadedItems.size)
    }

    @Test
    fun playUsesTheFileCachedBesideTheLastSessionsFile() = runBlocking {
        val cache = PlaybackCache(context.cacheDir)
        val folder = File(context.cacheDir, "playback-cache").apply { mkdirs() }
        val cached = File(folder, "Chen Yu - City Rain.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val song = Song("1003", "City Rain", "Chen Yu", "Album", MusicSource.NETEASE, LineType.SITE, "1003", "1003", "1003", "",
            SiteRoute.DOMESTIC, null, null, null)
        val detail = SongDetail(song, "http://h/1003.mp3", null, null, null, Quality.LOSSLESS, LineType.SITE, SiteRoute.DOMESTIC, null)
        val media = PlayableMedia("http://h/1003.mp3", StreamRoute.DIRECT, true, null, false)

        val resolved = cache.resolve(media, detail, state(detail, File(folder, "other.mp3").path))
        assertEquals(cached.absolutePath, resolved.url)
        assertEquals(cached.absolutePath, resolved.cachedFilePath)
        // Without a last session's file, the media's URL is streamed.
        assertEquals("http://h/1003.mp3", cache.resolve(media, detail, state(detail, null)).url)
    }

    @Test
    fun playKeepsTheListThatHoldsTheSongAsItsQueue() = runBlocking {
        val song = Song("1003", "City Rain", "Chen Yu", "Album", MusicSource.NETEASE, LineType.SITE, "1003", "1003", "1003", "",
            SiteRoute.DOMESTIC, null, null, null)
        val detail = SongDetail(song, "http://h/1003.mp3", null, null, null, Quality.LOSSLESS, LineType.SITE, SiteRoute.DOMESTIC, null)
        val media = PlayableMedia("http://h/1003.mp3", StreamRoute.DIRECT, true, null, false)
        val list = listOf(PlaybackQueueItem("http://h/1001.mp3", "Morning Light", "Lin Qing", null), PlaybackQueueItem(media.url, "City Rain", "Chen Yu", null))
        val content = ContentSource()
        val netease = NeteaseSource()
        val gd = GdStudioApi()
        val fallback = FallbackMusicSource(LineType.OFFICIAL, MultiSourceProvider(content, gd), netease)
        val state = state(detail, null)
        // The play button's job (PlaybackToggleAction's PlaySongCoroutine); its lyrics step runs in this scope.
        coroutineScope {
            PlaySongCoroutine(state, media, PlayerHost(context), PlaybackCache(context.cacheDir), mutableStateOf(emptyList()), mutableStateOf(PlayMode.SEQUENCE),
                SnapshotStore(context), mutableStateOf(emptyList()), MultiSourceProvider(content, gd), gd, fallback, content, fallback, fallback, netease,
                MetingSource(), TidalLyricsProvider(app.net.NetworkClient(context)), KuwoSource(), null, mutableStateOf(list), state, this,
                mutableStateOf(null), PagingSource(emptyList(), Quality.LOSSLESS), context).invoke(this)
        }
        val play = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(listOf("Morning Light", "City Rain"), play.getStringArrayExtra("extra_queue_titles")!!.toList())
        assertEquals(1, play.getIntExtra("extra_queue_index", -1))
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}
