package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import app.sync.ScreenContent
import app.compose.scope.IntCallback

suspend fun SleepScorePagerScrollEffect(
    pagerState: ScreenContent,
    onPageChanged: (Int) -> Unit,
    pagerController: IntCallback
) {
    // Each emitted page goes to PageChangeCollector, which updates the controller before reporting
    // it.
    ComposeStateHelper.snapshotAsFlow(DayCountProvider(0, pagerState))
        .collect(PageChangeCollector(onPageChanged, pagerController))
}
