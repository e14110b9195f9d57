/*
 * Suspend function object that, when run in a coroutine, animates the held pager back to page 0.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ChartPagerScrollCoroutine(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
