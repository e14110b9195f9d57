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
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The stress dashboard for the view model's state, in the form of the built view state (the first
 * commit's StressLevelStatsDashboardScreenKt.kt is another version of it: it reads
 * stressLevelViewState, journeys and the Gsd components, none standing). Reports the screen viewed
 * once and `refreshed` when a sync seen running has stopped, as that version does; pull to refresh
 * runs `onRefresh`. The list: the top bar with back, today's current level with its insight, the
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
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(viewState.currentInsightIconResId), contentDescription = null)
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        Text(viewState.currentValue?.toString() ?: "-")
                        Text(stringResource(viewState.currentInsightTextResId))
                    }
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
