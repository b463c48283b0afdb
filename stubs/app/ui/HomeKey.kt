// Bridges: app.ui.HomeKey is foundation's LazyListState as ScrollToItemAction (a library copy of its
// scroll to an item) names it. measureResult holds the layout's density (a unit one: the real one is
// internal), scrollHost the state that scrolls, and createAnchorPair puts the item at the top
// (LazyListState.requestScrollToItem).
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

typealias HomeKey = LazyListState

class HomeMeasure(val density: Density)

val HomeKey.measureResult: State<HomeMeasure> get() = mutableStateOf(HomeMeasure(Density(1f)))

class ScrollHost(val scrollableState: LazyListState) {
    @Suppress("UNUSED_PARAMETER")
    fun createAnchorPair(index: Int, density: Density, host: ScrollHost) = host.scrollableState.requestScrollToItem(index)
}

val HomeKey.scrollHost: ScrollHost get() = ScrollHost(this)
