/*
 * Scrolls the home list to an item. Negative indices and empty lists are ignored, and the index is
 * clamped to the last item, so 10 with 4 items becomes 3.
 */
package app.ui

import androidx.compose.foundation.MutatePriority

suspend fun scrollToItemAction(targetIndex: Int, items: ArrayList<Any>, homeKey: HomeKey) {
    if (targetIndex < 0) return
    if (items.isEmpty()) return
    // Clamp the target to the last available item
    val safeIndex = if (targetIndex > items.size - 1) items.size - 1 else targetIndex
    val homeState = homeKey.measureResult.value
    val listState = homeKey.scrollHost
    listState.scrollableState.scroll(MutatePriority.Default) {
        listState.createAnchorPair(
            safeIndex,
            homeState.density,
            listState
        )
    }
}
