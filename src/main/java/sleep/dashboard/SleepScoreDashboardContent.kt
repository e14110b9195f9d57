package sleep.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope
import geometry3.PackedOffset

// LazyColumn content
/** Items of the Sleep screen's list */
internal fun LazyListScope.SleepScoreDashboardContent(
    state: DashboardState.Available,
    dailyChartSelection: DailyChartSelection,
    coroutineScope: CoroutineScope,
    weeklyChartSelection: WeeklyChartSelection,
    selectedChartType: State<ChartType>,
    selectedPage: MutableIntState,
    weeklyChartOffset: State<PackedOffset>,
    actionButtonState: State<*>,
) {
    // Items have no keys, so each is identified by position, and the optional banner below shifts
    // the positions of the items after it.
    item {
        SleepItemContent(
            dailyChartSelection,
            coroutineScope,
            state,
            weeklyChartSelection,
            selectedChartType,
            selectedPage,
            weeklyChartOffset,
        )
    }
    item { GoalHighlightItemContent(state) }
    item { ActionButtonItemContent(state = state, actionButtonState = actionButtonState) }
    // The banner item exists only while the flag is true, so the item count changes with it.
    if (state.shouldShowFitnessTrackerBanner) item { ActionItemContent(coroutineScope, state) }
    item { StatefulItemContent(state, coroutineScope) }
    item { SleepItemComposables.itemContent() }
}
