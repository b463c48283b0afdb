package app.ui;

import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A compiled Java body lays out its row and column through the real Compose UI (node setters,
 * measure policies, modifiers) and shows its icon and text.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaLayoutBodyTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    private static final AppColors COLORS = new AppColors(0xFF101010L << 32, 0xFF202020L << 32,
            0xFFFFFFFFL << 32, 0xFF909090L << 32, 0xFF30C060L << 32, 0xFF000000L << 32,
            0xFF000000L << 32, 0xFF303030L << 32, 0x80000000L << 32);

    @Test
    public void refreshHintRowShowsIconAndText() {
        rule.setContent((Function2) new RecommendSection(COLORS, 0));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "下拉/点击刷新随机推荐", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithContentDescription(rule, "刷新推荐", false, false, false));
    }
}
