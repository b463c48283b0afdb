package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenveria.gdmusic.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A theme button of the settings page's theme card switches the screen to that theme's palette. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ThemeButtonTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The screen's top-left pixel: the palette's background, which the Scaffold shows there.
    private fun background(): Int {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(2, 2)
    }

    @Test
    fun darkButtonSwitchesThePalette() {
        rule.onNodeWithText("设置").performClick()
        rule.waitForIdle()
        assertEquals(0xFFF7F9FB.toInt(), background())
        rule.onNodeWithText("暗夜").performClick()
        rule.waitForIdle()
        assertEquals(0xFF0B0B0C.toInt(), background())
    }
}
