package stress2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Clears the current selection if there is one, otherwise runs the chart info action
class StressChartSelectionCollector(
    val stateHolder: StressLevelChartViewState,
    val selectedPoint: MutableState<CaloriesRepository?>,
    val selectedOffset: MutableState<Offset?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The info action runs only when nothing is selected; a tap with a selection open just
     * dismisses it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedPoint.value == null) {
            stateHolder.actions.chartInfoClicked()
        } else {
            // Point and offset are cleared together so an offset never outlives its point.
            selectedPoint.value = null
            selectedOffset.value = null
        }
    }
}
