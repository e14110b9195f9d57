package com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal

import app.sleep.goal.ProviderHolder
import app.sleep.goal.SleepGoalViewStateMapper
import app.sleep.goal.SleepGoalViewStateMapping
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

class SleepGoalFactoryImpl(
    private val dependencies: ProviderHolder
) : SleepGoalStore.Factory {

    /**
     * Builds a new store on each call. callSource reaches the store only through the view state
     * mapping.
     */
    override fun create(callSource: SleepDashboardCallSource): SleepGoalStore {
        val globalStore = dependencies.stateMachineProvider.get()
        val mapper = dependencies.factory.get() as SleepGoalViewStateMapper
        // Shares the same global state flow as the other stores.
        return SleepGoalStore(
            globalStore.state,
            map = SleepGoalViewStateMapping(mapper, callSource)
        )
    }
}
