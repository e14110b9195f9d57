package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the given pager one page back from its current page.
 */
suspend fun SleepPagePrevAction(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
