/*
 * Scrolls three pager states back to page 0 one after another, each call suspending until its
 * scroll finishes, so it must run inside a coroutine.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

class SleepScorePagerScrollCoroutine(
    private val firstPageState: PagerState,
    private val secondPageState: PagerState,
    private val thirdPageState: PagerState
) {
    suspend operator fun invoke() {
        firstPageState.scrollToPage(0)
        secondPageState.scrollToPage(0)
        thirdPageState.scrollToPage(0)
    }
}
