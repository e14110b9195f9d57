/*
 * Exposes global app state to the sleep goal screen as view state, with the mapping run by the
 * mapped view model base. The nested factory creates a store per call source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.sleep.goal.SleepGoalViewState
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

class SleepGoalStore(
    state: StateFlow<GlobalState>,
    map: (GlobalState) -> SleepGoalViewState
) : MappedStateViewModel<GlobalState, SleepGoalViewState>(state,map) {
    /**
     * SleepGoalFactoryImpl binds the call source into the view state mapping.
     */
    interface Factory  {
        fun create(callSource: SleepDashboardCallSource): SleepGoalStore
    }
}
