package app.dashboard.chart

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

/**
 * The interval's title above the chart: a pager that moves only with the chart pager, each page the title of
 * [currentPage] of [chartType] ([IntervalTitleContent]).
 */
@Composable
fun IntervalTitlePager(
    pagerState: PagerState,
    viewState: DashboardChartPagerViewState,
    chartType: ChartType,
    currentPage: Int,
    modifier: Modifier,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false,
        pageContent = IntervalTitleContent(chartType, viewState, currentPage),
    )
}

/**
 * The interval's subtitle under the title, moving only with the chart pager; away from today it is the
 * button that [onTodayClick] takes back to today ([ChartPage]).
 */
@Composable
fun IntervalSubtitlePager(
    pagerState: PagerState,
    viewState: DashboardChartPagerViewState,
    onTodayClick: () -> Unit,
    chartType: ChartType,
    currentPage: Int,
    modifier: Modifier,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false,
    ) { page ->
        ChartPage(chartType, viewState, currentPage, onTodayClick)(this, page)
    }
}
