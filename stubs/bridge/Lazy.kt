// Bridge helpers (no first-commit name): foundation's LazyColumn in the shortened form that the
// compiled Java calls (modifier 0, state 1, contentPadding 2, verticalArrangement 4,
// horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7 in the default mask; the content is a
// kotlin Function1 of the LazyListScope).
@file:JvmName("Lazy")
package bridge

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
fun lazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: Composer,
    default: Int,
) = call(composer) {
    // reverseLayout is never passed, so the list always keeps LazyColumn's default order. A null
    // argument also takes the default even when its mask bit is clear, where LazyColumn's own
    // parameters admit no null.
    LazyColumn(
        modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        state = if (default.isDefault(1) || state == null) rememberLazyListState() else state,
        contentPadding = if (default.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        verticalArrangement = if (default.isDefault(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
        horizontalAlignment = if (default.isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
        flingBehavior = if (default.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
        userScrollEnabled = default.isDefault(7) || userScrollEnabled,
    ) { (content as (LazyListScope) -> Any?).invoke(this) }
}

// LazyRow in the same shortened form (modifier 0, state 1, contentPadding 2, reverseLayout 3,
// horizontalArrangement 4, verticalAlignment 5, flingBehavior 6, userScrollEnabled 7 in the default mask).
@Suppress("UNCHECKED_CAST")
fun lazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Any?,
    verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Composer,
    default: Int,
) = call(composer) {
    // reverseLayout, bit 3 of the mask, has no parameter here, so the row is never reversed,
    // unlike LazyRow, which takes it.
    LazyRow(
        modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        state = if (default.isDefault(1) || state == null) rememberLazyListState() else state,
        contentPadding = if (default.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        horizontalArrangement = if (default.isDefault(4) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement as Arrangement.Horizontal,
        verticalAlignment = if (default.isDefault(5) || verticalAlignment == null) Alignment.Top else verticalAlignment as Alignment.Vertical,
        flingBehavior = if (default.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior as FlingBehavior,
        userScrollEnabled = default.isDefault(7) || userScrollEnabled,
    ) { (content as (LazyListScope) -> Any?).invoke(this) }
}
