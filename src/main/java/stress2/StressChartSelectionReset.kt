/*
 * Runs as a suspend block: the offset is fixed when the block is built, while the bounds and
 * selection are read only when it runs.
 */
package stress2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

// Drops the selection once the clicked offset falls outside the current chart bounds
class StressChartSelectionReset(
    val initialOffset: Offset?,
    val rangeState: MutableState<Rect?>,
    val selectedPoint: MutableState<CaloriesRepository?>,
    val selectedOffsetState: MutableState<Offset?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val clickedOffset = initialOffset
        val currentRange = rangeState.value

        // Nothing changes unless a point is selected and both the bounds and the offset are
        // present.
        if (selectedPoint.value != null && currentRange != null && clickedOffset != null && !currentRange.contains(clickedOffset)) {
            selectedPoint.value = null
            selectedOffsetState.value = null
        }
    }
}
