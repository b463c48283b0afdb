// Bridge: app.animation.CardDefaults is material3's Card and CardDefaults under another name:
// Card = Cards.card, cardColors = Cards.cardColors.
package app.animation

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object CardDefaults {
    @JvmStatic fun Card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = card(modifier, shape, colors, elevation, border, content, composer, changed, default)

    /**
     * Only the container colour is set; material3's defaults fill the other card colours.
     */
    @JvmStatic fun cardColors(containerColor: Long, composer: Composer): CardColors = app.animation.cardColors(containerColor, composer)
}
