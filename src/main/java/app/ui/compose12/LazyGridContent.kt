/*
 * Describes a lazy grid's content as a function applied to a LazyGridScope: an optional header
 * item first, then one grid item per list element.
 */
package app.ui.compose12

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

class LazyGridContent(
    private val hasHeader: Boolean,
    private val items: List<Any>,
// это контент header'а
    private val headerContent: @Composable () -> Unit,
    private val itemContent: @Composable (item: Any) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        if (hasHeader) {
            lazyVerticalGrid.item {
                headerContent()
            }
        }
        // Keys are list positions, so inserting or removing an item shifts the key of every later
        // item.
        lazyVerticalGrid.items(
            count = items.size,
            key = { index -> index },
        ) { index ->
            itemContent(items[index])
        }
    }
}
