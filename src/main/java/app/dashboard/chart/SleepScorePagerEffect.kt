package app.dashboard.chart

import app.common.PageStateSource
import app.compose.scope.ComposeStateHelper
import app.sync.ScreenContent

/**
 * Stays suspended while the snapshot flow emits; each value goes to SleepScorePagerCollector.
 */
suspend fun SleepScorePagerEffect(
    pagerState: ScreenContent,
    animatedOffsetState: ScreenContent,
    targetState: ScreenContent
) {
    ComposeStateHelper.snapshotAsFlow(PageStateSource(1, pagerState)).collect(
        SleepScorePagerCollector(animatedOffsetState, pagerState, targetState)
    )
}
