/*
 * Handles HealthDataAction.OpenMockDebugPanelScreen by asking the heart rate feature's data
 * middleware to stop its sync; neither the action's fields nor the global state are read.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction
import redux.ReduxAction

/**
 * Opens the heart rate mock debug panel whatever the state.
 */
internal class ProfileSessionHandler<InputState, State : Any, Action>(
    private val owner: HeartRateFeature,
) : ReduceHandler<HealthDataAction.OpenMockDebugPanelScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.OpenMockDebugPanelScreen, state: GlobalState) {
        owner.heartRateDataMiddleware.stopSync()
    }
}
