/*
 * Exposes a view state derived from the global state flow by a mapper the caller supplies, adding
 * no logic beyond its base class. The Factory names the inputs a screen provides: data point ids,
 * their source and the statistics call source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify

import zennelio.ZenneLioDataPointViewState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

internal class ZenneLioDataPointViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ZenneLioDataPointViewState
) : MappedStateViewModel<GlobalState, ZenneLioDataPointViewState>(stateFlow, mapper) {

    interface Factory {
        fun create(
            dataPointIds: Array<String>,
            source: ZenneLioDataPointSource,
            statisticsSource: StepStatisticsCallSource
        ): ZenneLioDataPointViewModel
    }
}
