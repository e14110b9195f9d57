/*
 * Writes the selected row's text into state.textState whenever the first visible index moves;
 * distinctUntilChanged skips writes when a scroll lands on a row with the same text.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun syncSelectedItem(
  lazyListState: LazyListState,
  pickerVisibleItemsStartOffset: Int,
  state: TextItemState
) {
  snapshotFlow { lazyListState.firstVisibleItemIndex }
    .map { index -> circularItem(index + pickerVisibleItemsStartOffset, state.items) }
    .distinctUntilChanged()
    .collect { text -> state.textState.value = text }
}
