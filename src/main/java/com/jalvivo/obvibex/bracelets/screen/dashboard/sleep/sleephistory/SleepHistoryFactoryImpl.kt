/*
 * Builds a sleep history store from a dependency holder. It takes the global state store and a
 * view state mapper from it, then pairs the global state flow with a mapping bound to the call
 * source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory

import picker.FormatLambda
import app.sleephistory.ServiceHolder
import app.sleephistory.SleepHistoryViewState
import app.logging4.StateStore
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource

class SleepHistoryFactoryImpl(
    private val dependencies: ServiceHolder
) : SleepHistoryStore.Factory {

    override fun create(callSource: SleepDashboardCallSource): SleepHistoryStore {
        val globalStore: StateStore<GlobalState, *> = dependencies.stateMachineProvider.get()
        val mapper = dependencies.stateFactory.get()
        // Each call builds a new store. The call source reaches the store only through the mapping
        // lambda.
        return SleepHistoryStore(
            globalStore.state,
            mapVs = FormatLambda(mapper, callSource, 1) as (GlobalState) -> SleepHistoryViewState
        )
    }
}
