/*
 * Jumps the list to the first item at zero offset, with no animation.
 */
package app.ui.comments

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToEndCoroutine(lazyListState: LazyListState) {
    lazyListState.scrollToItem(0, 0)
}
