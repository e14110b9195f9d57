/*
 * Renders one page of the sleep score pager: it reads the selected chart type and lays out either
 * the weekly chart section or the daily score content, each followed by a summary list for that
 * chart type, stacked in a Column. Both info-click handlers launch a coroutine on the supplied
 * scope and pass the matching ChartType to sleepScoreInfoClicked. Because the chart type and
 * weekly offset are read as State values inside invoke, changing either one recomposes the page.
 */
package sleep.dashboard

import actions.ActionFlow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dashboard.pager.DashboardPagerScope
import app.dashboard.sleepscore.SleepChartSection
import app.dashboard.sleepscore.SleepScoreContent
import app.dashboard.sleepscore.SleepSummaryList
import androidx.compose.ui.geometry.Offset as PackedOffset

/** Page of the sleep score pager, showing the chart of the selected chart type. */
internal class ComposeBlockComposables(
    private val state: DashboardState.Available,
    private val coroutineScope: CoroutineScope,
    private val selectedChartType: State<ChartType>,
    private val weeklyChartOffset: State<PackedOffset>,
) {
    /**
     * The operator lets an instance be called like a function; page and isSelected go to the
     * weekly children as page and isSelected, and to the daily content as sectionIndex and
     * isVisible.
     */
    @Composable
    operator fun invoke(pagerScope: DashboardPagerScope, page: Int, isSelected: Boolean) {
        Column {
            // Reading the value here subscribes this composition to chart type changes, so
            // switching the type swaps which branch is shown.
            when (selectedChartType.value) {
                ChartType.WEEKLY -> {
                    // The offset is read only in this branch, so offset changes recompose the page
                    // only while the weekly chart is shown.
                    val offset = weeklyChartOffset.value
                    // The chart has 20dp side padding and 16dp top padding, and its info handler
                    // is a plain lambda, so it launches on coroutineScope to call the suspending
                    // action.
                    SleepChartSection(
                        state = state,
                        page = page,
                        isSelected = isSelected,
                        offset = offset,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp),
                        onInfoClick = {
                            coroutineScope.launch { state.sleepScoreInfoClicked.action(ChartType.WEEKLY) }
                        },
                    )
                    // now the sleep day info
                    SleepSummaryList(
                        state = state,
                        page = page,
                        chartType = ChartType.WEEKLY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp),
                    )
                }

                // Unlike the weekly branch, the summary list here has no top padding and carries
                // the test tag "sleepSummaryCard" so UI tests can find it.
                ChartType.DAILY -> {
                    // Padding is 16dp on both top and bottom here, and the trailing lambda is the
                    // info-click handler, which reports ChartType.DAILY.
                    SleepScoreContent(
                        viewState = state,
                        sectionIndex = page,
                        isVisible = isSelected,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                    ) { coroutineScope.launch { state.sleepScoreInfoClicked.action(ChartType.DAILY) } }
                    // now the sleep day info
                    SleepSummaryList(
                        state = state,
                        page = page,
                        chartType = ChartType.DAILY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .testTag("sleepSummaryCard")
                    )
                }
            }
        }
    }

}
