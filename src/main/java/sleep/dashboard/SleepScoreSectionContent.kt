/*
 * Draws the sleep score section as a full-width column holding a dashboard chart whose header is
 * the block header composable. The class holds the state objects and callbacks, and invoke wires
 * chart events back into them. A date-type click in the chart writes into sleepScoreState, which
 * the header also receives, so both stay on the same selection.
 */
package sleep.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.dashboard.chart.DashboardChartContent
import kotlinx.coroutines.CoroutineScope
import app.theme.colorsLocal as LocalColors
import androidx.compose.runtime.MutableIntState
import app.ui.modifier.t0_2

/**
 * The MutableState holders outlive recomposition and are read and written by the composables
 * below, while sleepScoreHandler is the coroutine scope handed to the header.
 */
class SleepScoreSectionContent(
    val state: BlockHeaderState.Presenter,
    val sleepScoreState: MutableState<SleepScoreGoalState?>,
    val sleepStagesState: MutableIntState,
    val sleepScoreTheme: t0_2,
    val sleepScoreCallbacks: NorteTixAction,
    val sleepScoreHandler: CoroutineScope,
    val sleepScoreStyle: FoodScoreViewStateMapperProvider,
    val sleepScoreLabels: MutableState<SleepStatsDashboardLabels?>,
    val sleepScoreNavigation: MutableState<SleepStatsDashboardNavigation?>,
) {
    /**
     * As a Composable operator, an instance is called like a function with the padding values from
     * the enclosing layout.
     */
    @Composable
    operator fun invoke(
        innerPaddings: PaddingValues,
    ) {
        // Padding comes before fillMaxWidth, so the column fills the width left after the insets.
        val sleepScoreModifier = Modifier
            .padding(innerPaddings)
            .fillMaxWidth(1F)

        Column(
            modifier = sleepScoreModifier
                .background(
                    color = LocalColors.current.background,
                    shape = RectangleShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The chart repeats the column's background and is tagged "sleepScoreSection" so UI
            // tests can find it by that tag.
            DashboardChartContent.dashboardChart(
                state = state.chartState,
                header = {
                    ComposeBlockComposables.BlockHeaderComposable(
                        state = state,
                        handler = sleepScoreHandler,
                        sleepScoreState = sleepScoreState,
                        labels = sleepScoreLabels,
                    )
                },
                onChartDateTypeClick = {
                    sleepScoreState.value = it
                },
                onItemClick = {
                    sleepStagesState(it)
                },
                scrollState = sleepScoreTheme,
                onGoalClick = {
                    sleepScoreCallbacks(it)
                },
                modifier = Modifier
                    .background(
                        color = LocalColors.current.background,
                        shape = RectangleShape,
                    )
                    .testTag("sleepScoreSection"),
            )
        }
    }
}
