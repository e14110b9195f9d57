/*
 * Dispatches the stress-level chart-info click event, tagged with the screen's call source,
 * through the mapper's action dispatcher when invoked.
 */
package stress2

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource

class ChartInfoClickHandler(
    val mapper: StressLevelStatsDashboardViewStateMapper,
    val source: StressDashboardCallSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.StressLevelChartInfoClicked(source))
    }
}
