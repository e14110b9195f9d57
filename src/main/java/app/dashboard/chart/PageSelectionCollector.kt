/*
 * Receives page indices from a flow, writes each into the shared int state, then passes the stored
 * value to the callback.
 */
package app.dashboard.chart

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class PageSelectionCollector(private val onPageSelected: (Int) -> Unit, private val lazyListState: MutableIntState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        lazyListState.value = value
        onPageSelected(lazyListState.value)
    }
}
