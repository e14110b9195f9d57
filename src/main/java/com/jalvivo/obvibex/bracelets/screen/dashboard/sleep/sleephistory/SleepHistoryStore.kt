/*
 * Turns the global state flow into sleep history view state by handing the flow and a mapping
 * function to the mapped view model base. The nested factory builds a store for a given call
 * source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.sleephistory.SleepHistoryViewState
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

class SleepHistoryStore(
    stateFlow: StateFlow<GlobalState>,
    mapVs: (GlobalState) -> SleepHistoryViewState
) : MappedStateViewModel<GlobalState, SleepHistoryViewState>(stateFlow,mapVs) {
    /**
     * SleepHistoryFactoryImpl implements this by folding the call source into the mapping.
     */
    interface Factory  {
        fun create(callSource: SleepDashboardCallSource): SleepHistoryStore
    }
}
