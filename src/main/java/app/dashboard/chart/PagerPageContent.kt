/*
 * Wraps a chart composable as pager page content and marks the page equal to the pager's current
 * page as selected, updating whenever currentPage changes.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

fun PagerPageContent(
    dashboardChart: @Composable PagerScope.(page: Int, isSelected: Boolean) -> Unit,
    pagerState: PagerState
): @Composable PagerScope.(Int) -> Unit = { page ->
    val isSelected = page == pagerState.currentPage
    dashboardChart(page, isSelected)
}
