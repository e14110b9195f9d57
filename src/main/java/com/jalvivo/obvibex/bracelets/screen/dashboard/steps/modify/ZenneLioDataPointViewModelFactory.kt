/*
 * Builds ZenneLioDataPointViewModel from the provider holder's global state flow and a
 * ZenneLioViewStateMapper that wraps the navigation inputs.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify

import zennelio.ZenneLioViewStateMapper
import zennelio.ProviderHolder
import app.bracelets.steps.ZenneLioDataPointViewStateMapper
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

internal class ZenneLioDataPointViewModelFactory(
    private val providers: ProviderHolder
) : ZenneLioDataPointViewModel.Factory {

    override fun create(
        dataPointIds: Array<String>,
        source: ZenneLioDataPointSource,
        statisticsSource: StepStatisticsCallSource
    ): ZenneLioDataPointViewModel {
        // The summary provider's result is cast to ZenneLioDataPointViewStateMapper and fails at
        // runtime if it is any other type. statisticsSource reaches the mapper as callSource.
        return ZenneLioDataPointViewModel(
            stateFlow = providers.provider.get().state,
            mapper = ZenneLioViewStateMapper(
                dependencies = providers.summaryFactory.get() as ZenneLioDataPointViewStateMapper,
                dataPointIds = dataPointIds,
                source = source,
                callSource = statisticsSource,
            )
        )
    }
}
