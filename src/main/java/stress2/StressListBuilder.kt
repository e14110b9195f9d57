/*
 * Fills a lazy list with six items in a fixed order, each a composable fed the same dashboard view
 * state. The coroutine scope goes only to the first item and the mutable handler only to the
 * button item.
 */
package stress2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StressListBuilder(
    private val callbacks: StressLevelStatsDashboardViewState,
    private val scope: CoroutineScope,
    private val handler: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * The items have no keys or content types, so they are identified only by their position.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            StressLevelItem(callbacks, scope)
        }
        listScope.item {
            StressChartSection(callbacks)
        }
        listScope.item {
            DailySummaryItem(callbacks)
        }
        listScope.item {
            ItemButtonContent(callbacks, handler)
        }
        listScope.item {
            StressLevelInfoItem(callbacks)
        }
        listScope.item {
            StressListFooter()
        }
    }
}
