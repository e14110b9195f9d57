/*
 * For each emitted value, copies pagerState's current page and offset onto animatedOffsetState,
 * then has targetState follow pagerState up to page 2. Past that point, targetState stays at page
 * 2.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class SleepScorePagerCollector(
    private val animatedOffsetState: PagerState,
    private val pagerState: PagerState,
    private val targetState: PagerState
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        handleOffset(value)
    }

    private suspend fun handleOffset(offset: Float) {
        val page = pagerState.currentPage()
        val pageOffset = pagerState.currentOffset()

        animatedOffsetState.animateTo(page, pageOffset)

        // Follow while pagerState is before page 2, or at page 2 with offset at or below zero;
        // e.g. page 1 at 0.4 follows, page 2 at 0.3 does not.
        val shouldReset =
            pagerState.currentPage() < 2 ||
                (pagerState.currentPage() == 2 && pagerState.currentOffset() <= 0f)

        if (shouldReset) {
            val lastPage = pagerState.currentPage()
            val lastOffset = pagerState.currentOffset()
            targetState.animateTo(lastPage, lastOffset)
        } else if (
            pagerState.currentPage() == 2 &&
            targetState.currentOffset() < 0f &&
            pagerState.currentOffset() > 0f
        ) {
            targetState.animateTo(2, 0f)
        }
    }
}
