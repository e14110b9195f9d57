/*
 * Adds one lazy-list row per statistics card and picks the composable for each StatisticsItem
 * value. Click callbacks arrive as parameters and are wired to card actions. The ACTIVITY row
 * wraps the optional add-activity action in a one-second debounce and launches it in the given
 * coroutine scope. The expandedItem flag reaches the Health Connect banner through a
 * ShowFlagSetter.
 */
package app.statistics.cards

import android.os.SystemClock
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.healthconnect.BannerWithProps
import app.fitness.chart.CaloriesStatsChart
import app.fitness.chart.FitnessTrackerBanner
import app.statistics.widgets.WeightProgressCard
import app.statistics.widgets.WeightStatsCard
import app.fitness.chart.WorkoutStatsChart
import com.jalvivo.obvibex.fitcommonui.models.StatisticsItem
import com.jalvivo.obvibex.moretab.screens.statistics.ShowFlagSetter
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState
import com.jalvivo.obvibex.moretab.screens.statistics.SummaryCompactCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Flags, callbacks and banner props come from contentState, while the weight, calorie and workout
 * stats come from statsData.
 */
private fun LazyListScope.renderCardsContent(
    cards: List<@ParameterName(name = "cards") StatisticsItem>,
    contentState: StatisticsState.ContentState,
    statsData: StatisticsState.ContentState,
    navigateToActivitiesKt: () -> Unit,
    noData: () -> Unit,
    onBannerClose: () -> Unit,
    expandedItem: MutableState<Boolean>,
    onPostClick: () -> Unit,
    coroutineScope: CoroutineScope
) {
    // The index is ignored. Rows get 20 dp horizontal padding, except the summary card, which gets
    // no modifier, and the finished-challenge row, which draws nothing.
    itemsIndexed(items = cards) { _, item ->
        val modifier = Modifier.padding(horizontal = 20.dp)

        when (item) {
            StatisticsItem.WEIGHT -> {
                // True picks the stats card, which has an extra tile-click action; false picks the
                // progress card without it. Both share one test tag, so UI tests find either.
                if (contentState.shouldShowWeightData) {
                    WeightStatsCard(
                        modifier = modifier.testTag("statistics_WeightCard"),
                        weightStats = statsData.weightStats,
                        onClick = noData,
                        onAddWeightClick = navigateToActivitiesKt,
                        onWeightTileClick = onBannerClose
                    )
                } else {
                    WeightProgressCard(
                        modifier = modifier.testTag("statistics_WeightCard"),
                        weightStats = statsData.weightStats,
                        onClick = noData,
                        onAddWeightClick = navigateToActivitiesKt
                    )
                }
            }

            // Clicking the calories chart runs the same navigateToActivitiesKt as the weight
            // card's add button.
            StatisticsItem.ACTIVE_CALORIES -> CaloriesStatsChart(
                stats = statsData.caloriesStats,
                modifier = modifier,
                onClick = navigateToActivitiesKt
            )

            StatisticsItem.ACTIVITY -> {
                // When the state has no add-activity action the callback is null, and the chart
                // gets no action; lastClickTime is remembered for each row.
                val callback = contentState.onAddActivityClick?.let { onAddWorkoutsClick ->
                    val lastClickTime = remember { mutableStateOf<Long?>(null) }
                    // Ignores clicks that come less than a second after the last accepted one
                    val debouncedClick: () -> Unit = {
                        val lastClick = lastClickTime.value
                        val now = SystemClock.uptimeMillis()
                        if (lastClick == null || now - lastClick > 1000L) {
                            // The time is stored before launching, so a quick second tap is
                            // dropped even while the first action is still running; taps at 5000
                            // and 5800 ms run once, and a tap at 6001 ms runs again.
                            lastClickTime.value = now
                            // The action runs in the passed coroutineScope rather than being
                            // called directly in the click handler.
                            coroutineScope.launch {
                                onAddWorkoutsClick()
                            }
                        }
                    }
                    debouncedClick
                }
                WorkoutStatsChart(
                    stats = statsData.workoutsStats,
                    modifier = modifier,
                    onAddActivityClick = callback
                )
            }

            StatisticsItem.HEALTH_CONNECT -> {
                val showGoogleFitBannerState = contentState.healthConnectBannerProps
                // The setter is remembered once for each row, so it keeps the expandedItem it was
                // first given.
                BannerWithProps(
                    state = showGoogleFitBannerState,
                    setShowFlag = remember { ShowFlagSetter(expandedItem) },
                    modifier = modifier.fillMaxWidth()
                )
            }

            StatisticsItem.SUMMARY -> SummaryCompactCard(contentState)
            StatisticsItem.FITNESS_TRACKER -> FitnessTrackerBanner(
                modifier = modifier,
                onClick = onPostClick
            )
            // Finished challenges take a list slot but render nothing here.
            StatisticsItem.FINISHED_CHALLENGE -> Unit
        }
    }
}
