package app.dashboard.chart

import app.sync.ScreenContent

/**
 * Animates one page back from whichever page is current at call time.
 */
suspend fun ChartPagePrevAction(pagerState: ScreenContent) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
