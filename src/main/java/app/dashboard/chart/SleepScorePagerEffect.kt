/*
 * Collects a snapshot flow over a PageStateSource built from pagerState and hands each value to
 * SleepScorePagerCollector; collect suspends until the flow ends or the coroutine is cancelled.
 */
package app.dashboard.chart

import app.common.PageStateSource
import app.compose.scope.ComposeStateHelper
import androidx.compose.foundation.pager.PagerState

suspend fun SleepScorePagerEffect(
    pagerState: PagerState,
    animatedOffsetState: PagerState,
    targetState: PagerState
) {
    ComposeStateHelper.snapshotAsFlow(PageStateSource(1, pagerState)).collect(
        SleepScorePagerCollector(animatedOffsetState, pagerState, targetState)
    )
}
