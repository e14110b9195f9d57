/*
 * Watches a lazy list's layout and calls loadMore when scrolling brings the last visible item near
 * the end of the list. A snapshotFlow recomputes the near-end flag whenever the layout info it
 * reads changes. distinctUntilChanged then lets loadMore fire only when the flag changes to true,
 * not on every scroll frame.
 */
package loadmore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import defaults.DefaultLoadMoreThreshold
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun LoadMoreHandler(
    lazyListState: LazyListState,
    threshold: () -> Int = remember { DefaultLoadMoreThreshold() },
    loadMore: () -> Unit
) {
    LaunchedEffect(lazyListState) {
        // Emits true while the last visible item lies within the threshold of the list end.
        snapshotFlow {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            if (lastVisibleItem == null) return@snapshotFlow false

            val lastVisibleItemIndex = lastVisibleItem.index
            val totalItems = layoutInfo.totalItemsCount

            // With 20 items and a threshold of 5, a last visible index of 14 or higher counts as
            // near the end.
            lastVisibleItemIndex >= (totalItems - 1) - threshold()
        }
            .distinctUntilChanged()
            .collect { should ->
                if (should) {
                    loadMore()
                }
            }
    }
}
