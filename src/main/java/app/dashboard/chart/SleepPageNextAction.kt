package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the given pager one page forward from its current page.
 */
suspend fun SleepPageNextAction(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
