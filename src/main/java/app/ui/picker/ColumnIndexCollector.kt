package app.ui.picker

import kotlinx.coroutines.flow.FlowCollector

internal class ColumnIndexCollector(
    private val state: PickerColumnState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val info = state.lazyListState.layoutInfo
        // The first visible item that is not scrolled past the top counts as selected.
        val center =
            info.visibleItemsInfo.firstOrNull { it.offset >= 0 } ?: return
        state.layoutInfoState.value = center.index
    }
}
