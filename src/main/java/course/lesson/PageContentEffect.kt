/*
 * Suspending hook that hands the given list state to resetScrollPosition.
 */
package course.lesson

import androidx.compose.foundation.lazy.LazyListState
import ui.scroll.resetScrollPosition

suspend fun PageContentEffect(lazyListState: LazyListState) {
    resetScrollPosition(lazyListState)
}
