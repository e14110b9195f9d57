/*
 * Defines the sleep dashboard store as a view model fed by the global state flow and a mapper to
 * DashboardState, plus the factory contract that builds one per callSource.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import sleep.dashboard.DashboardState

internal class SleepStatsDashboardStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> DashboardState,
) : MappedStateViewModel<GlobalState, DashboardState>(stateFlow, mapper) {

    fun interface Factory {
        fun create(callSource: SleepDashboardCallSource): SleepStatsDashboardStore
    }
}
