package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

suspend fun DashboardChartPagerEffect(
    firstAnimation: PagerState,
    secondAnimation: PagerState,
    thirdAnimation: PagerState,
) {
    // Runs in sequence, so each reset to page 0, offset 0 starts after the previous one returns.
    firstAnimation.animateTo(
        page = 0,
        pageOffset = 0f
    )

    secondAnimation.animateTo(
        page = 0,
        pageOffset = 0f
    )

    thirdAnimation.animateTo(
        page = 0,
        pageOffset = 0f
    )
}
