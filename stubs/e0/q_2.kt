// Bridge: e0.q_2 is material3's ButtonDefaults under its compiled name: a = ContentPadding,
// a(containerColor, composer) = buttonColors(containerColor).
@file:JvmName("q_2")
package e0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

@JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

fun a(containerColor: Long, composer: Composer): ButtonColors =
    bridge.callValue(composer) { ButtonDefaults.buttonColors(containerColor = bridge.color(containerColor)) }
