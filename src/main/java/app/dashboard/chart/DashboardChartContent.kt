/*
 * Builds the dashboard chart screen: a daily/weekly segmented switcher, a row of interval
 * controls, and a scrollable list whose first item is a horizontal chart pager.
 * DashboardChartPager owns three pager states and passes them to chartControls. The chart pager
 * drives the others: its current page is pushed into the title and subtitle pagers and reported
 * through onPageChanged. Page 0 is today and higher pages go back in time, so the previous chevron
 * adds one and the next chevron subtracts one. Changing the chart type resets every pager to page
 * 0.
 */
package app.dashboard.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.workoutme.R
import dividers.AppDivider
import kotlinx.coroutines.launch
import switcher.SegmentedSwitcher
import switcher.SwitcherColors
import app.theme.colorsLocal as LocalColors

@Composable
fun chartControls(
    viewState: DashboardChartPagerViewState,
    titlePagerState: PagerState,
    subtitlePagerState: PagerState,
    chartPagerState: PagerState,
    currentChartType: ChartType,
    currentPage: Int,
    modifier: Modifier
) {
    // Scope for the click handlers below, which must launch coroutines because pager scrolling
    // suspends.
    val scope = rememberCoroutineScope()
    Box(modifier = modifier.background(LocalColors.current.backgroundPrimary)) {
        IntervalTitlePager(
            titlePagerState,
            viewState,
            currentChartType,
            currentPage,
            Modifier.align(Alignment.TopCenter)
        )
        // Clicking the subtitle animates the chart back to today, page 0.
        IntervalSubtitlePager(
            subtitlePagerState,
            viewState,
            { scope.launch { chartPagerState.animateScrollToPage(0) } },
            currentChartType,
            currentPage,
            Modifier.fillMaxWidth().align(Alignment.BottomCenter)
        )
        // Moves one interval into the past: from page 3 the chart animates to page 4. Whether the
        // button reacts is decided by dataAccessors from both the current page and the chart type.
        chevronButton(
            enabled = viewState.dataAccessors.previousPageButtonEnabled(currentPage, currentChartType),
            onClick = { scope.launch { chartPagerState.animateScrollToPage(chartPagerState.currentPage + 1) } },
            iconRes = R.drawable.ic_chevron_left,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 20.dp)
                .background(LocalColors.current.backgroundPrimary, CircleShape)
                .testTag("previousIntervalButton")
        )
        // Moves one interval toward today, for example from page 4 to page 3. Its enabled state is
        // decided from the page alone.
        chevronButton(
            enabled = viewState.dataAccessors.nextPageButtonEnabled(currentPage) as Boolean,
            onClick = { scope.launch { chartPagerState.animateScrollToPage(chartPagerState.currentPage - 1) } },
            iconRes = R.drawable.ic_chevron,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 20.dp)
                .background(LocalColors.current.backgroundPrimary, CircleShape)
                .testTag("nextIntervalButton")
        )
    }
}

@Composable
fun chevronButton(
    enabled: Boolean,
    onClick: () -> Unit,
    iconRes: Int,
    modifier: Modifier
) {
    // A 44 dp circular outlined target. The clip comes before clickable so the press indication
    // stays inside the circle.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .border(1.dp, LocalColors.current.strokePrimary, CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
    ) {
        // A disabled button keeps its icon but draws it in the disabled colour, while clickable
        // above already ignores taps.
        val tint = if (enabled) {
            LocalColors.current.iconPrimary
        } else {
            LocalColors.current.iconDisabled
        }
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = tint
        )
    }
}

@Composable
fun DashboardChartPager(
    viewState: DashboardChartPagerViewState,
    dashboardChart: @Composable PagerScope.(page: Int, isSelected: Boolean) -> Unit,
    onChartTypeChanged: (ChartType) -> Unit,
    onPageChanged: (Int) -> Unit,
    listState: LazyListState,
    onOutOfRangeClicked: (LazyListScope.() -> Unit)?,
    modifier: Modifier
) {
    val scope = rememberCoroutineScope()
    // Page and chart type survive configuration changes through rememberSaveable, so the same
    // interval is restored.
    val currentPage = rememberSaveable { mutableIntStateOf(0) }
    val currentChartType = rememberSaveable { mutableStateOf(ChartType.DAILY) }
    // The page count follows the selected type, and the pager states read it through their
    // lambdas, so switching type changes how many pages they expose.
    val chartPageCount = when (currentChartType.value) {
        ChartType.DAILY -> viewState.dailyPageCount
        ChartType.WEEKLY -> viewState.weeklyPageCount
    }
    val chartPagerState = rememberPagerState { chartPageCount }
    val titlePagerState = rememberPagerState { chartPageCount }
    // The subtitle pager has an effectively unlimited page count, so any page the chart reaches is
    // a valid target for it.
    val subtitlePagerState = rememberPagerState { Int.MAX_VALUE }
    Column {
        Column(
            modifier = Modifier.background(LocalColors.current.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keeps the title and subtitle pagers on the chart pager's page.
            LaunchedEffect(chartPagerState) {
                // Uses scrollToPage rather than animation, so the title and subtitle jump in step
                // with the chart. They only follow the chart and never drive its page.
                snapshotFlow { chartPagerState.currentPage }.collect { page ->
                    titlePagerState.scrollToPage(page)
                    subtitlePagerState.scrollToPage(page)
                }
            }
            // Also keyed on dataAccessors.key, so the effect restarts when the key changes.
            // Because snapshotFlow emits the current value first, onPageChanged is called again
            // for the page already shown.
            LaunchedEffect(chartPagerState, viewState.dataAccessors.key) {
                snapshotFlow { chartPagerState.currentPage }.collect { page ->
                    currentPage.intValue = page
                    onPageChanged(page)
                }
            }
            SegmentedSwitcher(
                items = viewState.tabTitles,
                selectedIndex = currentChartType.value.position,
                onItemSelected = { position ->
                    val selectedType = ChartType.entries.first { it.position == position }
                    currentChartType.value = selectedType
                    onChartTypeChanged(selectedType)
                    scope.launch {
                        // All three pagers return to page 0 one after another, so a newly selected
                        // type always opens on today.
                        chartPagerState.scrollToPage(0)
                        titlePagerState.scrollToPage(0)
                        subtitlePagerState.scrollToPage(0)
                    }
                },
                modifier = Modifier.padding(horizontal = 20.dp),
                stretchItems = true,
                colors = SwitcherColors(
                    LocalColors.current.backgroundPrimary,
                    LocalColors.current.surfaceSelected,
                    LocalColors.current.textSelected,
                    LocalColors.current.textPrimary,
                    LocalColors.current.textSecondary
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            chartControls(
                viewState = viewState,
                titlePagerState = titlePagerState,
                subtitlePagerState = subtitlePagerState,
                chartPagerState = chartPagerState,
                currentChartType = currentChartType.value,
                currentPage = currentPage.intValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(LocalColors.current.backgroundPrimary)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The divider appears only once the list is scrolled off its very top, separating the
            // fixed header from the moving content.
            if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
                AppDivider(color = LocalColors.current.strokePrimary)
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .testTag("dashboardChartContent"),
            state = listState
        ) {
            // The chart pager is the list's first item, so it scrolls away together with any
            // content added below it.
            item {
                HorizontalPager(
                    state = chartPagerState,
                    modifier = modifier,
                    pageContent = PagerPageContent(dashboardChart, chartPagerState)
                )
            }
            // Lets the caller append extra list items after the chart. A null value adds nothing.
            onOutOfRangeClicked?.invoke(this)
        }
    }
}
