/*
 * Dispatches one action that opens the add-steps screen from the statistics view, passing
 * STATISTICS as data source and the injected caller positionally as the stats source.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class StepsStatsAddDataPointHandler(
    private val mapper: StepsStatsDashboardViewStateMapper,
    private val source: StepStatisticsCallSource,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ManualDataAction.OpenAddStepsDataPoint(
                ZenneLioDataPointSource.STATISTICS,
                source
            )
        )
    }
}
