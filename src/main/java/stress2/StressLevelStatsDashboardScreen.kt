@file:JvmName("StressLevelStatsDashboardScreenKt")

package stress2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.heartrate.ui.CircleProgress
import app.heartrate.ui.TrackFill
import app.heartrate.ui.rememberCircleProgressStyle
import app.theme.LocaleTheme
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The stress dashboard for the view model's state, in the form of the built view state (the first
 * commit's StressLevelStatsDashboardScreenKt.kt is another version of it: it reads
 * stressLevelViewState, journeys and the Gsd components, none standing). Reports the screen viewed
 * once and `refreshed` when a sync seen running has stopped, as that version does; pull to refresh
 * runs `onRefresh`. The list: the top bar with back, today's level in the first commit's CircleProgress with its insight, the
 * day's range with the chart's info action, the first commit's daily summary item, the stress
 * articles and the legal text. Written from its callers (the fragment, the compiled-form
 * StressLevelContent) and the view state's fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StressLevelStatsDashboardScreen(viewState: StressLevelStatsDashboardViewState) {
    val scope = rememberCoroutineScope()
    var isSyncing by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { viewState.screenViewed.action() }
    LaunchedEffect(viewState.isSyncing) {
        if (isSyncing && !viewState.isSyncing) {
            viewState.refreshed.action()
        }
        isSyncing = viewState.isSyncing
    }
    PullToRefreshBox(
        isRefreshing = viewState.isSyncing,
        onRefresh = { scope.launch { viewState.onRefresh.action() } },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize().testTag("stressLevel_ContentList")) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { scope.launch { viewState.backClicked.action() } }) {
                        Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
                    }
                    Text(stringResource(R.string.stress_stats_dashboard_title))
                }
            }
            item {
                StressLevelGauge(viewState.currentValue, viewState.lastSyncTimeEpochMillis)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(viewState.currentInsightIconResId), contentDescription = null)
                    Text(stringResource(viewState.currentInsightTextResId), Modifier.padding(start = 12.dp))
                }
            }
            item {
                val chart = viewState.chartViewState
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${chart.minDailyValue}-${chart.maxDailyValue}")
                    TextButton(onClick = { scope.launch { chart.chartInfoClicked.action() } }) {
                        Text(stringResource(R.string.stress_level_explainer_title))
                    }
                }
            }
            stressDailySummaryItem(viewState)
            items(viewState.stressArticles) { article ->
                TextButton(
                    onClick = { scope.launch { article.onClick.action() } },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(article.titleResId))
                        Text(stringResource(R.string.stress_article_reading_time, article.readingTimeMinutes))
                    }
                }
            }
            item {
                Text(
                    text = stringResource(R.string.stress_level_screen_legal_text),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                )
            }
        }
    }
}

/**
 * Today's level in the first commit's CircleProgress, as the first commit's StressLevelCircle
 * (StressLevelStatsDashboardScreenKt.kt) draws it: the gauge over the stress colours from rest to
 * high (mirrored right to left), the zone's title for a level above zero, the last sync time.
 */
@Composable
private fun StressLevelGauge(value: Int?, lastSyncTimeEpochMillis: Long?) {
    val colors = LocaleTheme.colorsLocal.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val stops = listOf(colors.stressRestColor, colors.stressLowColor, colors.stressMediumColor, colors.stressHighColor)
        .let { if (isRtl) it.reversed() else it }
    val brush = remember(stops) {
        Brush.horizontalGradient(
            0.083333336f to stops[0],
            0.4166667f to stops[1],
            0.5833334f to stops[2],
            0.9166667f to stops[3],
        )
    }
    val label = value?.takeIf { it > 0 }?.let {
        when (StressLevelZone.forValue(it)) {
            StressLevelZone.RELAXED -> R.string.stress_stats_dashboard_range_relaxed
            StressLevelZone.MODERATE -> R.string.stress_stats_dashboard_range_moderate
            StressLevelZone.STRESSED -> R.string.stress_stats_dashboard_range_stressed
        }
    }?.let { stringResource(it) }
    CircleProgress(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).testTag("stressLevel_Circle"),
        value = value,
        style = rememberCircleProgressStyle(TrackFill.Gradient(brush), colors.stressRestColor),
        statusText = label,
        animationDuration = 500,
        lastSyncTime = lastSyncTimeEpochMillis,
    )
}
