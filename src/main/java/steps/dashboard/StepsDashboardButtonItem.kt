/*
 * Shows the fitness tracker banner as a lazy list item, padded 20 dp at the sides and 32 dp on
 * top. A click calls the view state's actionShowCustomTrackers with the caller's coroutine scope.
 */
package steps.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.fitness.chart.FitnessTrackerBanner

@Composable
internal fun LazyItemScope.StepsDashboardButtonItem(
    coroutineScope: CoroutineScope,
    viewState: ChartState.Available,
) {
    FitnessTrackerBanner(
        onClick = { viewState.actionShowCustomTrackers(coroutineScope) },
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 32.dp,
                end = 20.dp
            )
    )
}
