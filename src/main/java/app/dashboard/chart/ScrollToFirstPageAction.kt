package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the given pager back to its first page, index 0.
 */
suspend fun ScrollToFirstPageAction(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
