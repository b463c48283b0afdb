/*
 * Builds a PlaylistDeleteAction for a playlist named 夜跑 with provider local-user. It passes the
 * action to setContent through a raw Function2 cast, then looks for the confirmation text naming
 * the playlist. The three false flags are substring, ignoreCase and useUnmergedTree, so the whole
 * text must match exactly.
 */
package app.ui;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.codec.MusicPlaylist;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Java composable body of the first commit runs on the real Compose runtime and shows its text. */
@RunWith(RobolectricTestRunner.class)
public class JavaComposableBodyTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    @Test
    public void deleteDialogTextFollowsPlaylistProvider() {
        MusicPlaylist playlist = new MusicPlaylist("p1", "夜跑", null, 3, "local-user");
        rule.setContent((Function2) new PlaylistDeleteAction(playlist, 1));
        FindersKt.onNodeWithText(rule, "确认删除「夜跑」？此操作只会删除本地自建歌单。", false, false, false).assertExists(null);
    }
}
