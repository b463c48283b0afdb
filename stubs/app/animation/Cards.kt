// Bridge: app.animation.Cards is material3's CardKt (with Button and CardDefaults.cardColors
// merged in) under another name: card = Card (default mask: modifier 0, shape 1, colors 2,
// elevation 3, border 4), cardColors(containerColor) = CardDefaults.cardColors, button = Button.
@file:JvmName("Cards")
package app.animation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import bridge.isDefault

@Suppress("UNCHECKED_CAST")
fun card(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = bridge.call(composer) {
    // A null modifier, shape, colors or elevation gets material3's default even with its default
    // bit clear; Card itself takes no null.
    Card(
        if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        if (default.isDefault(1) || shape == null) CardDefaults.shape else shape,
        if (default.isDefault(2) || colors == null) CardDefaults.cardColors() else colors.colors,
        if (default.isDefault(3) || elevation == null) CardDefaults.cardElevation() else elevation,
        if (default.isDefault(4)) null else border,
    ) {
        // The caller's changed bits go unused; the content always gets 0 for them.
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        else (content as (Any?, Any?, Any?) -> Any?).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

fun cardColors(containerColor: Long, composer: Composer): CardColors =
    CardColors(bridge.callValue(composer) { CardDefaults.cardColors(containerColor = bridge.color(containerColor)) })

fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = e0.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
