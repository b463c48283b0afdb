/*
 * Drives the app's Content() under Robolectric against standIn's server. The first two tests
 * search, tap a result through play(), then download through downloadFromThePlayer(), and read
 * back the SnapshotStore record and the DownloadManager shadow. The last two tests call
 * PlaybackCache.resolve and PlaySongCoroutine directly, with a MusicUiState built by state().
 * Started-service intents are drained from the Application's shadow as they are read, so each wait
 * sees only intents started since the previous drain. The main looper is idled inside waits and
 * after each test, because waitUntil does not run it.
 */
package app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.DownloadRecordSnapshot
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/** A download from the player's dialog (LyricsLaunchAction's DownloadJob, DownloadTask kind 0) and the play job's URL step (SongSearchContinuation case 3) and queue (playbackQueueFor). */
@RunWith(RobolectricTestRunner::class)
class SongJobsTest {
    /**
     * A bare compose rule with no activity: each UI test calls setContent { Content() } itself, so
     * the screen starts from Content's own defaults.
     */
    @get:Rule
    val rule = createComposeRule()

    /**
     * This is the Application under Robolectric, which is why the casts to Application for
     * shadowOf succeed.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds the state positionally: the detail and the cached path go into their slots, and every
     * other field is empty, false, zero or null. The player destination is set with Netease, the
     * site line and lossless quality, matching the Song and SongDetail that the last two tests
     * build.
     */
    private fun state(detail: SongDetail?, cachedPath: String?) = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.SITE, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.PLAYER, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, cachedPath, false, emptyList<Song>(),
            emptyList<Song>(), detail, false, false, false, false, null)
    )

    /**
     * Polls without asserting, so it can sit inside waitUntil; the substring match lets a title
     * hit a row whose text also holds the artist.
     */
    private fun exists(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * A getter, so every read goes back to the system service; shadowOf(manager) then exposes the
     * requests and completed downloads that Robolectric recorded.
     */
    private val manager get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Loads the snapshot from storage on every call, so it reflects a save made on another thread;
     * each item is cast to DownloadRecordSnapshot, and any other item type would throw.
     */
    private fun savedIds() = SnapshotStore(context).loadSnapshot().downloadedItems.map { (it as DownloadRecordSnapshot).downloadId }

    /** Taps the song among the shown ones and waits for the service to be asked to play it; the URL that it plays. */
    private fun play(title: String): String {
        // The click goes through the node's semantics action rather than an injected touch.
        rule.onNode(hasText(title, substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        var play: Intent? = null
        rule.waitUntil(20000) {
            // generateSequence pulls started services until the shadow returns null. firstOrNull
            // stops at the first PLAY, and any intents before it are consumed and dropped.
            play = generateSequence { shadowOf(context as Application).nextStartedService }.firstOrNull { it.action == "com.example.gdmusic.action.PLAY" }
            play != null
        }
        // The test waits for the player page's text, so the next steps find the player's controls
        // on screen.
        rule.waitUntil(10000) { exists("正在播放") }
        // The URL is the queue's entry at the sent index, with 0 if none was sent: for instance,
        // URLs [a, b] with index 1 give b.
        return play!!.getStringArrayExtra("extra_queue_urls")!![play!!.getIntExtra("extra_queue_index", 0)]
    }

    /** The player's 下载 and then the dialog's quality: the one record that the tap makes, once it is saved. */
    private fun downloadFromThePlayer(): DownloadRecordSnapshot {
        rule.onNode(hasText("下载") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The dialog is opened by work posted to the main looper, which has to run before the
        // assertion below.
        shadowOf(Looper.getMainLooper()).idle()
        // The button only opens the dialog: nothing is queued before a quality is chosen.
        assertEquals(emptyList<Long>(), savedIds())
        rule.onNodeWithText("STANDARD").performSemanticsAction(SemanticsActions.OnClick)
        // The record is saved by main-looper work, so each poll idles the looper before reading
        // storage.
        rule.waitUntil(20000) {
            shadowOf(Looper.getMainLooper()).idle()
            savedIds().isNotEmpty()
        }
        rule.waitForIdle()
        // single() fails on zero or several records, so this also proves that the one tap made
        // exactly one record.
        return SnapshotStore(context).loadSnapshot().downloadedItems.single() as DownloadRecordSnapshot
    }

    @Test
    fun oneDownloadFromThePlayersDialogMakesOneRecordOfItsRequest() {
        // Search "Lin Qing", wait for the result, and play it on the default line before
        // downloading.
        rule.setContent { Content() }
        rule.onNode(hasSetTextAction()).performTextInput("Lin Qing")
        rule.onNode(hasText("搜索真实音乐") and hasClickAction()).performClick()
        rule.waitUntil(20000) { exists("River Song") }
        play("River Song")

        val record = downloadFromThePlayer()
        // One DownloadManager request, of the song's URL on the default line, and the record carries its id.
        assertEquals(true, record.summary.endsWith("直连下载"))
        // Exactly one DownloadManager request exists; looking it up by the record's downloadId
        // ties the saved id to that request.
        assertEquals(1, shadowOf(manager).requestCount)
        assertEquals(true, shadowOf(shadowOf(manager).getRequest(record.downloadId)).uri.toString().startsWith(standIn.server.baseUrl() + "/"))
    }

    @Test
    fun stableLineDownloadJoinsTheLinesManifestNotThePlayersCachedFile() {
        rule.setContent { Content() }
        // Settings, the line picker, then the stable line, and back home; the search and play
        // below then run on that line.
        rule.onAllNodesWithText("设置").onFirst().performClick()
        rule.onNode(hasClickAction() and hasAnyDescendant(hasText("线路"))).performClick()
        rule.onNodeWithText("稳定线路1").performSemanticsAction(SemanticsActions.OnClick)
        rule.onAllNodesWithText("首页").onFirst().performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Ocean")
        rule.onNode(hasText("搜索真实音乐") and hasClickAction()).performClick()
        rule.waitUntil(20000) { exists("Ocean Drive") }
        // Returned from the PLAY intent: the queue URL at its index.
        val played = play("Ocean Drive")
        // The service plays the HLS stream from the playback cache's file, and its progress tells the player so.
        assertEquals(played, true, played.endsWith("/playback-cache/Aurora Bay - Ocean Drive.mp4"))
        // A PROGRESS broadcast naming the played file makes the app treat that file as what is
        // playing now: 1000 ms into 189000 ms, and playing. The main-looper idle below delivers it
        // to the receiver.
        context.sendBroadcast(Intent("com.example.gdmusic.action.PROGRESS").putExtra("extra_current_url", played)
            .putExtra("extra_current_title", "Ocean Drive").putExtra("extra_current_artist", "Aurora Bay")
            .putExtra("extra_position_ms", 1000L).putExtra("extra_duration_ms", 189000L).putExtra("extra_is_playing", true))
        shadowOf(Looper.getMainLooper()).idle()

        val record = downloadFromThePlayer()
        // The HLS executor saved it (a completed download, no DownloadManager request of a file path).
        assertEquals(true, record.summary.endsWith("HLS缓存下载"))
        // No DownloadManager request is made on this line; the record's id names a completed
        // download whose file is then checked on disk.
        assertEquals(0, shadowOf(manager).requestCount)
        assertEquals(true, File(shadowOf(manager).getCompletedDownload(record.downloadId).path).exists())
    }

    @Test
    fun playUsesTheFileCachedBesideTheLastSessionsFile() = runBlocking {
        // The cache file is named "artist - title" plus an extension, like "Aurora Bay - Ocean
        // Drive.mp4" above. Here it is "Chen Yu - City Rain.mp3", matching the song below.
        val cache = PlaybackCache(context.cacheDir)
        val folder = File(context.cacheDir, "playback-cache").apply { mkdirs() }
        val cached = File(folder, "Chen Yu - City Rain.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val song = Song("1003", "City Rain", "Chen Yu", "Album", MusicSource.NETEASE, LineType.SITE, "1003", "1003", "1003", "",
            SiteRoute.DOMESTIC, null, null, null)
        val detail = SongDetail(song, "http://h/1003.mp3", null, null, null, Quality.LOSSLESS, LineType.SITE, SiteRoute.DOMESTIC, null)
        val media = PlayableMedia("http://h/1003.mp3", StreamRoute.DIRECT, true, null, false)

        // The state's cached path is a different file, other.mp3, in the same folder; resolve
        // still returns City Rain's own file, both as the URL and as the cached path.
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
        // The song's entry sits at index 1 of the list and carries media.url, so that index is
        // what the PLAY intent should carry.
        val list = listOf(PlaybackQueueItem("http://h/1001.mp3", "Morning Light", "Lin Qing", null), PlaybackQueueItem(media.url, "City Rain", "Chen Yu", null))
        val content = ContentSource()
        val netease = NeteaseSource()
        val gd = GdStudioApi()
        val fallback = FallbackMusicSource(LineType.OFFICIAL, MultiSourceProvider(content, gd), netease)
        val state = state(detail, null)
        // The play button's job (PlaybackToggleAction's PlaySongCoroutine); its lyrics step runs in this scope.
        coroutineScope {
            // Every argument is passed positionally; mutableStateOf(list) supplies the list that
            // holds the song. coroutineScope returns only after the children launched in it
            // finish, so the started service is there when it is read below.
            PlaySongCoroutine(state, media, PlayerHost(context), PlaybackCache(context.cacheDir), mutableStateOf(emptyList()), mutableStateOf(PlayMode.SEQUENCE),
                SnapshotStore(context), mutableStateOf(emptyList()), MultiSourceProvider(content, gd), gd, fallback, content, fallback, fallback, netease,
                MetingSource(), TidalLyricsProvider(app.net.NetworkClient(context)), KuwoSource(), null, mutableStateOf(list), state, this,
                mutableStateOf(null), PagingSource(emptyList(), Quality.LOSSLESS), context).invoke(this)
        }
        // The first intent started is read without filtering: this job is expected to start the
        // PLAY first.
        val play = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(listOf("Morning Light", "City Rain"), play.getStringArrayExtra("extra_queue_titles")!!.toList())
        // Index 1 is City Rain's place in the list, not 0, so the queue is the list as given
        // rather than the song alone.
        assertEquals(1, play.getIntExtra("extra_queue_index", -1))
    }

    @After
    fun idle() {
        // Runs the main-looper work that is still pending before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}
