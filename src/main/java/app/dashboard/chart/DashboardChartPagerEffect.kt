/*
 * Scrolls three pager states back to page 0 with zero offset, one after another: each
 * animateScrollToPage call suspends until its scroll ends, so the next one starts only afterwards.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerState

suspend fun DashboardChartPagerEffect(
    firstAnimation: PagerState,
    secondAnimation: PagerState,
    thirdAnimation: PagerState,
) {
    firstAnimation.animateScrollToPage(
        page = 0,
        pageOffsetFraction = 0f
    )

    secondAnimation.animateScrollToPage(
        page = 0,
        pageOffsetFraction = 0f
    )

    thirdAnimation.animateScrollToPage(
        page = 0,
        pageOffsetFraction = 0f
    )
}
