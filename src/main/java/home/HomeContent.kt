package home

import androidx.compose.runtime.Composable
import app.ui.Content
import p0.c_2

/** The activity's content: the root composable Content(). */
object HomeContent {
    private val root: @Composable () -> Unit = { Content() }

    @JvmField
    val content = c_2(-1447512590, root, true)
}
