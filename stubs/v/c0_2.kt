// Bridge: v.c0_2 is Compose's PainterResources under its compiled name; g(id, changed, composer)
// = painterResource(id).
@file:JvmName("c0_2")
package v

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

fun g(id: Int, changed: Int, composer: Composer): Painter = bridge.callValue(composer) { painterResource(id) }
