/*
 * Holds one picker column's scroll state and selected index. ColumnIndexCollector writes the
 * index, and scrollToIndex jumps to the requested value inside the current block of count items.
 */
package app.ui.picker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class PickerColumnState(
    val count: Int,
    val wrapAround: Boolean,
    val lazyListState: LazyListState,
    val key: Any?,
) {
    val layoutInfoState = mutableStateOf(lazyListState.firstVisibleItemIndex)
    fun selectedIndex() = layoutInfoState.value
    suspend fun scrollToIndex(index: Int) {
        val diff = index - (selectedIndex() % count)
        if (diff != 0) {
            lazyListState.scrollToItem(selectedIndex() + diff, 0)
        }
    }
}
