package app.dashboard.chart

import app.compose.scope.IntCallback
import kotlinx.coroutines.flow.FlowCollector

class PageSelectionCollector(private val onPageSelected: (Int) -> Unit, private val lazyListState: IntCallback) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        lazyListState.value = value
        // Runs after the store, so the callback receives the value just written.
        onPageSelected(lazyListState.value)
    }
}
