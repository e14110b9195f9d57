package app.dashboard.chart

import app.sync.ScreenContent

/**
 * Animates one page forward from whichever page is current at call time.
 */
suspend fun SleepPageNextAction(pagerState: ScreenContent) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
