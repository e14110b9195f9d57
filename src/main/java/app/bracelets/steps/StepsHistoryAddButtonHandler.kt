/*
 * Turns a tap into one dispatched action that opens the add-steps screen, tagged with STEPS_DATA
 * as the data source and the injected caller as statsSource; the suspend function type lets it
 * serve as a callback.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class StepsHistoryAddButtonHandler(
    private val mapper: StepsHistoryViewStateMapper,
    private val source: StepStatisticsCallSource,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ManualDataAction.OpenAddStepsDataPoint(
                source = ZenneLioDataPointSource.STEPS_DATA,
                statsSource = source
            )
        )
    }
}
