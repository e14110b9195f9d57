package app.dashboard.chart

import app.sync.ScreenContent

suspend fun DashboardChartPagerEffect(
    firstAnimation: ScreenContent,
    secondAnimation: ScreenContent,
    thirdAnimation: ScreenContent,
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
