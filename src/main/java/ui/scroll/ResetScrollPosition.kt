package ui.scroll

import androidx.compose.foundation.lazy.LazyListState

/** Returns the list to its first item, with no animation. */
suspend fun resetScrollPosition(lazyListState: LazyListState) {
    lazyListState.scrollToItem(0)
}
