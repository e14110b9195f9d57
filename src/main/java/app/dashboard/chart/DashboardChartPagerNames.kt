package app.dashboard.chart

/**
 * The names the chart pager reads for the values [DashboardChartPagerViewState] holds: the tab titles of the day/week
 * switcher and the page count of each chart type.
 */
val DashboardChartPagerViewState.tabTitles: List<String>
    get() = chartTypeTitles

val DashboardChartPagerViewState.dailyPageCount: Int
    get() = daysCount

val DashboardChartPagerViewState.weeklyPageCount: Int
    get() = weeksCount
