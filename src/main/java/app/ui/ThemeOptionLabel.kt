package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.codec.AppTheme
import app.codec.MusicUiState

/**
 * The label of one theme button in the theme row (MainScreenContent): the theme's name, bold and in
 * the accent's text colour for the current theme.
 */
class ThemeOptionLabel(private val mode: AppTheme, private val state: MusicUiState, private val colors: AppColors) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = mode == state.appTheme
        bridge.call(composer as Composer) {
            Text(
                mode.label,
                color = Color((if (current) colors.onAccent else colors.text).toULong()),
                fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
            )
        }
        return Unit
    }
}
