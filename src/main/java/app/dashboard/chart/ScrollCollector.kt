/*
 * On each emission, copies the driving pager's page and offset fraction onto the primary pager,
 * and onto the secondary pager only up to page 2.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class ScrollCollector(private val primaryPager: PagerState, private val pagerState: PagerState, private val secondaryPager: PagerState) : FlowCollector<Float> {
    /**
     * The emitted value is not used; page and fraction are read again from pagerState.
     */
    override suspend fun emit(value: Float) = collectOffset(value)

    private suspend fun collectOffset(offset: Float) {
        primaryPager.scrollToPage(pagerState.currentPage, pagerState.currentPageOffsetFraction)
        // The secondary pager follows up to page 2, then is held on page 2.
        val withinFirstPages = pagerState.currentPage < 2 || pagerState.currentPage == 2 && pagerState.currentPageOffsetFraction <= 0
        if (withinFirstPages) {
            secondaryPager.scrollToPage(pagerState.currentPage, pagerState.currentPageOffsetFraction)
        } else if(pagerState.currentPage == 2 && secondaryPager.currentPageOffsetFraction < 0 && pagerState.currentPageOffsetFraction > 0) {
            secondaryPager.scrollToPage(2, 0f)
        }
    }
}
