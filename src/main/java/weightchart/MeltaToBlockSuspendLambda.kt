package weightchart

import kotlinx.coroutines.CoroutineScope
import app.events3.MeltaToViewState

/**
 * Block launched from MeltaToBlock: runs the weight chart's refresh-finished action.
 */
internal fun meltaToBlockRefresh(state: MeltaToViewState): suspend CoroutineScope.() -> Unit = {
    state.weightChartState.onRefreshFinished()
}
