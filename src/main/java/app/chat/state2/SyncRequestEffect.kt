/*
 * On LoadStepTrackerData, asks the data middleware to sync with Health Connect for the action's
 * date range, screen and source. User properties are passed in whatever LoadState they are in.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncRequestEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.LoadStepTrackerData
        state as GlobalState

        services.stepTrackerDataMiddleware.syncWithHealthConnect(
            dateRange = action.dateRange,
            userProperties = state.userState.userPropertiesState,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource,
        )
    }
}
