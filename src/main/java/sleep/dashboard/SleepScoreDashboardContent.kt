/*
 * Adds the rows of the sleep screen's list to a LazyListScope in a fixed order: the stages chart,
 * the goal highlight, the action button, an optional fitness tracker banner, a stateful item and a
 * final item. Each row builds a content object and then calls its invoke with the item scope,
 * currentComposer and 0.
 */
package sleep.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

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
    item {
        SleepStagesItemContent(
            dailyChartSelection,
            coroutineScope,
            state,
            weeklyChartSelection,
            selectedChartType,
            selectedPage,
            weeklyChartOffset,
        )(this, currentComposer, 0)
    }
    item { GoalHighlightItemContent(state)(this, currentComposer, 0) }
    // The caller must pass a MutableState holding a Boolean, because the State<*> parameter is
    // cast to that type here.
    item { ActionButtonItemContent(state, actionButtonState as MutableState<Boolean>)(this, currentComposer, 0) }
    // This row appears only when shouldShowFitnessTrackerBanner is true, so the list has one item
    // fewer when it is false.
    if (state.shouldShowFitnessTrackerBanner) item { ActionItemContent(coroutineScope, state)(this, currentComposer, 0) }
    item { StatefulItemContent(0, state, coroutineScope)(this, currentComposer, 0) }
    item { SleepItemComposables.itemContent(this) }
}
