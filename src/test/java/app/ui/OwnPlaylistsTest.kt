/*
 * Exercises own and liked playlists through the full Content() screen. It finds nodes by visible
 * text and click actions, and checks the results both on screen and in a SnapshotStore on the
 * application context. A test either composes straight away or, through openRoadsMenu, first saves
 * a snapshot holding one own playlist and expects it on the own-playlist page. The tap helper
 * waits for its text, clicks the first clickable match and then waits for idle, so the next step
 * sees the recomposed tree. StandInRule is held as a class rule, and showFirstHomePlaylist is used
 * as given.
 */
package app.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferencesSnapshot
import app.codec.AppTheme
import app.codec.MusicPlaylist
import app.codec.SnapshotStore
import app.codec.UserMusicPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/** Own playlists from the screen (Content()): made and filled from the player, renamed and deleted from 我的歌单's menu, a home playlist liked. */
@RunWith(RobolectricTestRunner::class)
class OwnPlaylistsTest {
    @get:Rule
    val rule = createComposeRule()

    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())

    /**
     * substring defaults to true, so a short text also matches longer labels that contain it;
     * callers pass false where they need an exact match, as 我的 also occurs inside 我的歌单.
     */
    private fun exists(text: String, substring: Boolean = true) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String, substring: Boolean = true) {
        // Waiting up to 15 s lets a text that appears only after recomposition or loading be found
        // instead of failing at once; the click goes through the semantics action, not an injected
        // touch.
        rule.waitUntil(15000) { exists(text, substring) }
        rule.onAllNodes(hasClickAction() and hasText(text, substring)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    // The textless badges of the card that shows the text: like first, then the menu.
    private fun badges(text: String) = rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasParent(hasText(text, substring = true)))

    private fun savedNames() = store.loadSnapshot().userPlaylists.map { (it as UserMusicPlaylist).playlist.name }

    // 我的 → 我的歌单 with the own playlist Road saved, and Road's menu opened.
    private fun openRoadsMenu() {
        // The saved playlist has id local-Road, no cover, zero tracks and no songs, and it is the
        // only own playlist, so savedNames starts with one entry in each menu test.
        val road = UserMusicPlaylist(MusicPlaylist("local-Road", "Road", null, 0, "local-user"), emptyList<Any>())
        store.saveSnapshot(AppPreferencesSnapshot(AppTheme.MINIMAL, emptySet<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), listOf(road), emptyList<Any>(), null, 0L, 0L, null))
        rule.setContent { Content() }
        tap("我的", false)
        tap("我的歌单")
        rule.waitUntil(10000) { exists("Road") }
        badges("Road").onLast().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    @Test
    fun playerMakesAPlaylistAndAddsTheSong() {
        rule.setContent { Content() }
        rule.showFirstHomePlaylist()
        tap("左滑继续发现")
        tap("Morning Light")
        // Exact match, because labels such as 创建歌单 also contain 歌单.
        tap("歌单", false)
        // onNode throws when more than one node matches, so only one text field may be on screen
        // at this point.
        rule.onNode(hasSetTextAction()).performTextReplacement("Road")
        tap("创建歌单")
        // The new playlist is listed above the field, which still holds its name.
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Road") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Keeping the field out leaves exactly one match; tapping the listed playlist is what adds
        // the song that is open in the player.
        rule.onNode(hasClickAction() and hasText("Road") and !hasSetTextAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The store is polled, so a save that lands after the tap returns is still seen.
        rule.waitUntil(10000) { store.loadSnapshot().userPlaylists.isNotEmpty() }
        // Exactly one own playlist is expected, holding only the song that was open in the player.
        assertEquals(listOf("Morning Light"), (store.loadSnapshot().userPlaylists.single() as UserMusicPlaylist).songs.map { (it as app.codec.RecentSongSnapshot).name })
    }

    @Test
    fun menuRenamesThePlaylist() {
        openRoadsMenu()
        tap("重命名")
        // The rename field is matched by the text 歌单名称 as well as by the text action, which keeps
        // other editable nodes out.
        rule.onNode(hasSetTextAction() and hasText("歌单名称")).performTextReplacement("Walk")
        tap("保存")
        rule.waitUntil(10000) { exists("Walk") }
        // Both the name on screen and the saved name must change, and the store must still hold a
        // single playlist.
        assertEquals(listOf("Walk"), savedNames())
    }

    @Test
    fun menuPicksANewCover() {
        openRoadsMenu()
        tap("更改封面")
        // The cover item must launch the document picker limited to images; the test only reads
        // the started intent from the Robolectric shadow, so no cover is changed here.
        val picker = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(listOf("image/*"), picker.getStringArrayExtra(android.content.Intent.EXTRA_MIME_TYPES)!!.toList())
    }

    @Test
    fun menuDeletesThePlaylistOnceConfirmed() {
        openRoadsMenu()
        tap("删除")
        // The confirmation must name the playlist before the confirm button is tapped.
        rule.onNode(hasText("确认删除「Road」？此操作只会删除本地自建歌单。")).assertExists()
        tap("确认删除")
        // The empty-page text shows the list is empty on screen, and savedNames shows the same in
        // storage.
        rule.waitUntil(10000) { exists("这里暂时没有自建歌单。") }
        assertEquals(emptyList<String>(), savedNames())
    }

    @Test
    fun importDialogImportsALink() {
        rule.setContent { Content() }
        tap("我的", false)
        tap("收藏歌单")
        // The header's add badge, beside the page's title.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("收藏歌单"))).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10000) { exists("网易云/QQ音乐歌单链接") }
        rule.onNode(hasSetTextAction()).performTextReplacement("https://music.example/playlist?id=9002")
        // Exact match keeps longer labels that contain 导入 from being tapped.
        tap("导入", false)
        rule.waitUntil(10000) { exists("Night Walk") }
        assertEquals(listOf("Night Walk"), savedNames())
    }

    @Test
    fun homePlaylistIsLikedAndListedUnderLikedPlaylists() {
        rule.setContent { Content() }
        rule.showFirstHomePlaylist()
        rule.waitUntil(10000) { exists("Morning Mix") }
        // onFirst picks the like badge; a single tap must put the playlist on the liked-playlists
        // page and into the saved snapshot.
        badges("Morning Mix").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        tap("我的", false)
        tap("收藏歌单")
        rule.waitUntil(10000) { exists("Morning Mix") }
        assertEquals(listOf("Morning Mix"), store.loadSnapshot().likedPlaylists.map { (it as MusicPlaylist).name })
    }

    // The states written outside the composition (the saved playlist) apply before the looper is reset.
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        // A ClassRule wraps the whole class once, and @JvmField exposes it as the static field
        // that JUnit requires for class rules.
        @ClassRule @JvmField val standIn = StandInRule()
    }
}
