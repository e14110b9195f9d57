/*
 * Builds a dashboard chart screen with three parts: a segmented control that picks daily or
 * weekly, a header whose title and subtitle pagers follow the chart pager, and a lazy list with
 * the chart items. DashboardChartContent keeps the saved chart type and period index and creates
 * the three pager states. One snapshotFlow effect copies the chart pager's position into both
 * header pagers, and another reports page changes. ChartHeaderSection places the rows and the
 * previous, next and today controls. All of these controls scroll only the chart pager, and the
 * header rows follow it through that copy.
 */
package app.dashboard.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.segmented.SegmentedControl
import separators.Separator
import app.theme.colorsLocal as LocalColors

@Composable
fun ChartHeaderSection(
    viewState: DashboardChartPagerViewState,
    titlePagerState: PagerState,
    subtitlePagerState: PagerState,
    chartPagerState: PagerState,
    currentChartType: ChartType,
    periodIndex: Int,
    modifier: Modifier,
) {
    // Every button callback launches its scroll animation in this composition-bound scope, so an
    // unfinished animation is cancelled when the header leaves composition.
    val scope = rememberCoroutineScope()
    Box(modifier = modifier) {
        TitleRow(
            titlePagerState = titlePagerState,
            viewState = viewState,
            currentChartType = currentChartType,
            periodIndex = periodIndex,
            modifier = Modifier.align(Alignment.TopCenter),
        )

        SubtitleRow(
            subtitlePagerState = subtitlePagerState,
            viewState = viewState,
            todayButtonClick = { scope.launch { chartPagerState.animateScrollToPage(0) } },
            currentChartType = currentChartType,
            periodIndex = periodIndex,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )

        // Box draws later children on top, so this overlay covers the title and subtitle rows but
        // stays under the two interval buttons.
        ChartHeaderOverlay(Modifier.fillMaxSize())

        // Moving to currentPage + 1 goes one page further from page 0. That is the page the today
        // button returns to. Enablement depends on both the period index and the chart type, but
        // the next button checks only the index.
        IntervalButton(
            viewState.paging.isPreviousEnabled(periodIndex, currentChartType),
            { scope.launch { chartPagerState.animateScrollToPage(chartPagerState.currentPage + 1) } },
            R.drawable.ic_chevron_left,
            Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 20.dp)
                .background(LocalColors.current.background, CircleShape)
                .testTag("previousIntervalButton"),
        )

        // Moving to currentPage - 1 goes back toward page 0, and isNextEnabled decides when that
        // step is allowed.
        IntervalButton(
            viewState.paging.isNextEnabled(periodIndex),
            { scope.launch { chartPagerState.animateScrollToPage(chartPagerState.currentPage - 1) } },
            R.drawable.ic_chevron,
            Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 20.dp)
                .background(LocalColors.current.background, CircleShape)
                .testTag("nextIntervalButton"),
        )
    }
}

@Composable
fun SubtitleRow(
    subtitlePagerState: PagerState,
    viewState: DashboardChartPagerViewState,
    todayButtonClick: () -> Unit,
    currentChartType: ChartType,
    periodIndex: Int,
    modifier: Modifier,
) {
    // User scrolling is disabled, so this pager moves only through the sync effect in
    // DashboardChartContent. With reverseLayout, page 0 sits at the right and higher pages lie to
    // its left.
    HorizontalPager(
        state = subtitlePagerState,
        modifier = modifier,
        userScrollEnabled = false,
        reverseLayout = true,
    ) { page ->
        ChartPageSubtitle(page, currentChartType, viewState, periodIndex, todayButtonClick)
    }
}

@Composable
fun TitleRow(
    titlePagerState: PagerState,
    viewState: DashboardChartPagerViewState,
    currentChartType: ChartType,
    periodIndex: Int,
    modifier: Modifier,
) {
    // Same driven, reversed pager as the subtitle row, showing the title for each page.
    HorizontalPager(
        state = titlePagerState,
        modifier = modifier,
        userScrollEnabled = false,
        reverseLayout = true,
    ) { page ->
        ChartPageTitle(page, currentChartType, viewState, periodIndex)
    }
}

@Composable
fun DashboardChartContent(
    viewState: DashboardChartPagerViewState,
    dashboardChart: ComposableLambda,
    onChartTypeChanged: (ChartType) -> Unit,
    onPageChanged: (Int) -> Unit,
    listState: LazyListState,
    onRowClick: ((Int) -> Unit)?,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    // Both values survive recreation through rememberSaveable. Page 0 and DAILY are the starting
    // state.
    val selectedPeriodIndex = rememberSaveable { mutableIntStateOf(0) }
    val selectedChartType = rememberSaveable { mutableStateOf(ChartType.DAILY) }

    // This is the page count for the selected type, not an index. Because the when is used as an
    // expression without else, it must cover every ChartType.
    val currentPeriodIndex = when (selectedChartType.value) {
        ChartType.DAILY -> viewState.daysCount
        ChartType.WEEKLY -> viewState.weeksCount
    }

    // The title pager gets the same count as the chart pager, so any page mirrored from the chart
    // is in range.
    val chartPagerState = rememberPagerState { currentPeriodIndex }
    val titlePagerState = rememberPagerState { currentPeriodIndex }
    // An effectively unbounded count lets the subtitle pager take any page mirrored from the chart
    // without going past its end.
    val subtitlePagerState = rememberPagerState { Int.MAX_VALUE }

    Column {
        Column(
            modifier = Modifier.background(LocalColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keeps the title and subtitle pagers in step with the chart pager.
            LaunchedEffect(chartPagerState) {
                // Page and offset fraction are copied together, so the header rows slide along
                // with a drag. For example, chart page 3 at offset 0.25 scrolls both header pagers
                // to page 3 at 0.25.
                snapshotFlow { chartPagerState.currentPage to chartPagerState.currentPageOffsetFraction }
                    .collect { (page, offset) ->
                        titlePagerState.scrollToPage(page, offset)
                        subtitlePagerState.scrollToPage(page, offset)
                    }
            }

            // Keying on paging.pages restarts collection when the pages change. snapshotFlow then
            // emits the current page again on start, so onPageChanged runs again. The stored index
            // feeds button enablement, titles and subtitles.
            LaunchedEffect(chartPagerState, viewState.paging.pages) {
                snapshotFlow { chartPagerState.currentPage }.collect { page ->
                    selectedPeriodIndex.intValue = page
                    onPageChanged(page)
                }
            }

            // first throws if no ChartType has the selected position. After the type changes, all
            // three pagers go back to page 0.
            SegmentedControl(
                items = viewState.chartTypeTitles,
                selectedIndex = selectedChartType.value.position,
                onSelected = { position ->
                    val chartType = ChartType.entries.first { it.position == position }
                    selectedChartType.value = chartType
                    onChartTypeChanged(chartType)
                    scope.launch {
                        // These scrolls run one after another in a single coroutine, starting with
                        // the chart pager.
                        chartPagerState.scrollToPage(0)
                        titlePagerState.scrollToPage(0)
                        subtitlePagerState.scrollToPage(0)
                    }
                },
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = true,
            )

            Spacer(Modifier.height(16.dp))

            ChartHeaderSection(
                viewState = viewState,
                titlePagerState = titlePagerState,
                subtitlePagerState = subtitlePagerState,
                chartPagerState = chartPagerState,
                currentChartType = selectedChartType.value,
                periodIndex = selectedPeriodIndex.intValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
            )

            Spacer(Modifier.height(8.dp))

            Separator(LocalColors.current.separator)
        }

        // weight(1f) gives the list whatever height the header column leaves.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .testTag("dashboardChartContent"),
            state = listState,
        ) {
            // The caller's modifier goes to the chart items rather than to the outer Column, and
            // the items get the chart pager state.
            dashboardChartItems(onRowClick, chartPagerState, modifier, dashboardChart)
        }
    }
}
