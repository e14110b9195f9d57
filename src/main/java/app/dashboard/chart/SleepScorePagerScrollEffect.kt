/*
 * Collects a snapshot flow over a DayCountProvider built from pagerState; each emitted page goes
 * through PageChangeCollector into pagerController and then onPageChanged.
 */
package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

suspend fun SleepScorePagerScrollEffect(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit,
    pagerController: MutableIntState
) {
    ComposeStateHelper.snapshotAsFlow(DayCountProvider(0, pagerState))
        .collect(PageChangeCollector(onPageChanged, pagerController))
}
