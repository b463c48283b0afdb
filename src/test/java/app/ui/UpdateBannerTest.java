/*
 * Renders UpdateBanner from Java with a forced update's info, then finds its version line, notes
 * and forced line as exact texts.
 */
package app.ui;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.update.UpdateInfo;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update dialog's Java body shows the new version and its notes, and a forced update says so. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBannerTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    @Test
    public void forcedUpdateShowsVersionNotesAndForcedLine() {
        // The fields are passed positionally: title, version "2.1.0", code 210, notes, true for
        // the forced flag, and the APK URL.
        UpdateInfo info = new UpdateInfo("GD音乐 更新", "2.1.0", 210, "修复播放问题", true, "http://127.0.0.1/app.apk");
        // Java calls the composable through invoke(composer, changed); the raw Function2 cast lets
        // setContent accept the lambda.
        x4.p_2 content = (composer, changed) -> new UpdateBanner(info, 1).invoke(composer, changed);
        rule.setContent((Function2) content);
        // The Kotlin finder is called statically, so its defaults are spelled out: substring,
        // ignoreCase and useUnmergedTree are all false, and assertExists gets no message.
        FindersKt.onNodeWithText(rule, "新版本：2.1.0", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(rule, "修复播放问题", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(rule, "该版本需要更新后继续使用", false, false, false).assertExists(null);
    }
}
