package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepMenuItems
import toolbar.ToolbarItem
import topbar.AppTopBar

/**
 * The sleep dashboard screen drawn from its store: the top bar (back, and add when manual data is
 * available), today's summary against the sleep goal and the sleep goal and sleep data rows
 * ([SleepMenuItems]). The screen-viewed callback runs once the data is available; nothing is drawn
 * below the bar while the state is Initial. [callSource] is already bound into the store's mapper.
 * Written from its callers alone (the fragment's content); the first commit's chart and highlight
 * items (SleepScoreDashboardContent and the item contents beside it) are another version of the
 * state and stay out.
 */
@Composable
internal fun SleepStatsDashboardContent(
    store: SleepStatsDashboardStore,
    @Suppress("UNUSED_PARAMETER") callSource: SleepDashboardCallSource,
) {
    val state by store.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val available = state as? DashboardState.Available
    if (available != null) {
        LaunchedEffect(Unit) { available.screenViewed() }
        BackHandler { scope.launch { available.backClicked() } }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AppTopBar(
            title = stringResource(R.string.sleep_stats_dashboard_title),
            navigationIcon = ToolbarItem.Icon(
                painterResource(R.drawable.ic_back),
                stringResource(R.string.a11y_back),
                { available?.let { scope.launch { it.backClicked() } } },
            ),
            actionIcon = available?.takeIf { it.isAddManualDataVisible }?.let {
                ToolbarItem.Icon(
                    painterResource(R.drawable.ic_plus),
                    stringResource(R.string.steps_data_add_data_manually_content_description),
                    { scope.launch { it.addSleepDataClicked() } },
                )
            },
        )
        if (available != null) {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(available.todaySummaryIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Text(
                    text = stringResource(available.todaySummaryMessageResId),
                    modifier = Modifier.padding(start = 12.dp),
                )
            }
            SleepMenuItems(
                available.sleepGoalText,
                { scope.launch { available.sleepGoalClicked() } },
                true,
                { scope.launch { available.sleepDataClicked() } },
            )()
        }
    }
}
