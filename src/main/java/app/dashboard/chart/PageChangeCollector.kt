/*
 * Writes each emitted page index into the shared MutableIntState, then passes that stored value to
 * onPageChanged, so readers of the state already see the new page when the callback runs.
 */
package app.dashboard.chart

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(
    private val onPageChanged: (Int) -> Unit,
    private val pagerController: MutableIntState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        pagerController.intValue = value
        onPageChanged(pagerController.intValue)
    }
}
