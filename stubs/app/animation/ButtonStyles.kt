// Bridge: app.animation.ButtonStyles is material3's ButtonDefaults under another name:
// contentPadding = ContentPadding, buttonColors(containerColor) = buttonColors(containerColor).
@file:JvmName("ButtonStyles")
package app.animation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

@JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

fun buttonColors(containerColor: Long, composer: Composer): ButtonColors = e0.a(containerColor, composer)
