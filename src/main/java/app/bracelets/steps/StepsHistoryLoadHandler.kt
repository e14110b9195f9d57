package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

class StepsHistoryLoadHandler(
    private val mapper: StepsHistoryViewStateMapper,
    private val statisticsSource: StepStatisticsCallSource,
) : suspend (List<String>, HealthDataPointSource) -> Unit {
    override suspend operator fun invoke(
        ids: List<String>,
        source: HealthDataPointSource
    ) {
        // Opens the edit screen for every id of a row at once. statsSource is the statistics caller,
        // separate from the data source.
        mapper.actionDispatcher.dispatch(
            ManualDataAction.OpenEditStepsDataPoint(
                dataPointIds = ids,
                source = source,
                statsSource = statisticsSource
            )
        )
    }
}
