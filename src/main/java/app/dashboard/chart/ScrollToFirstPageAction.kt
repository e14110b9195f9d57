package app.dashboard.chart

import app.sync.ScreenContent

/**
 * Animates to page 0 whatever the current page is.
 */
suspend fun ScrollToFirstPageAction(pagerState: ScreenContent) {
    pagerState.animateScrollToPage(0)
}
