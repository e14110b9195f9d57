package steps.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsViewModel
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The steps dashboard (StepsStatsDashboardFragment's content) over the built ChartState: back and
 * title, the first commit's circle of today's steps against the goal (StepsCircle), the summary
 * icon and text, the goal highlights, adding steps, the first commit's step goal and steps data
 * rows (StepsGoalRowContent), unlocking the step tracker while it is locked, then the first
 * commit's fitness tracker banner item (StepsDashboardButtonItem). It reports the screen viewed and
 * today's daily chart page once. Written from the fragment and the view state alone: the first
 * commit's screen (`StepsStatsDashboardScreenKt.kt`, `ModeContent.java`) is another version (it
 * reads view-state members and composables that stand nowhere).
 */
@Composable
internal fun StepsStatsDashboardContent(viewModel: StepsStatsViewModel) {
    val chartState by viewModel.stateFlow.collectAsState()
    val state = chartState as? ChartState.Available ?: return
    val scope = rememberCoroutineScope()
    val today = remember(state) { state.stepsDataAccessors.dailyStepsData(0) }
    LaunchedEffect(Unit) {
        state.screenViewed.action()
        state.dailyChartViewed.action(today, 0)
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item { StepsDashboardColumn(state, scope) }
        if (state.shouldShowFitnessTrackerBanner) {
            item { StepsDashboardButtonItem(scope, state) }
        }
    }
}

@Composable
private fun StepsDashboardColumn(state: ChartState.Available, scope: CoroutineScope) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { scope.launch { state.backClicked.action() } }) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
            }
            Text(stringResource(R.string.steps_stats_dashboard_title))
        }
        StepsCircle(state, 0, state.isLocked, Modifier.size(200.dp).align(Alignment.CenterHorizontally))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(state.todaySummaryIconResId), null)
            Text(stringResource(state.todaySummaryMessageResId))
        }
        (state.highlights as? dashboard.goalchart.MonthlyGoalViewState)?.let { highlights ->
            Text(highlights.title)
            Text(highlights.subtitle)
        }
        StepsDashboardAction(stringResource(R.string.steps_dashboard_add_steps)) { scope.launch { state.addStepsButtonClicked.action() } }
        with(StepsGoalRowContent(state, scope)) { invoke() }
        if (state.isLocked) {
            StepsDashboardAction(stringResource(R.string.steps_dashboard_allow_access_button)) {
                scope.launch { AllowActivityClickHandler(state)() }
            }
        }
    }
}

@Composable
private fun StepsDashboardAction(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

/**
 * A click on the fitness tracker banner (the first commit's StepsDashboardButtonItem): the state's
 * fitnessTrackerBannerClicked, run in [coroutineScope]. Written from its caller alone.
 */
internal fun ChartState.Available.actionShowCustomTrackers(coroutineScope: CoroutineScope) {
    coroutineScope.launch { fitnessTrackerBannerClicked.action() }
}
