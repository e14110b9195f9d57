/*
 * On RefreshStepTrackerData, calls the data middleware's syncAll with the action's date range,
 * screen and source. It also passes six slices of the state given to this reduce call.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncExecuteEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.RefreshStepTrackerData
        state as GlobalState

        // User properties are forwarded in whatever LoadState they are in. Unlike
        // SyncPolicyEffect, no Loaded check happens here, so the middleware must cope with
        // unloaded properties.
        services.stepTrackerDataMiddleware.syncAll(
            dateRange = action.dateRange,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource,
            stepTrackerState = state.healthMetricsState.localMetricsState.stepsMetricsState,
            braceletsState = state.braceletsState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            onDeviceStepTrackerState = state.healthMetricsState.onDeviceStepTrackerState,
            appMode = state.appModeLifecycleState,
            userProperties = state.userState.userPropertiesState,
        )
    }
}
