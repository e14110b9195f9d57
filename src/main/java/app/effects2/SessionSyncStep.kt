/*
 * Refreshes aggregated heart rate data by calling syncAllMetrics on the heart rate feature's
 * middleware. The date range, return screen and sync source come from the action, while bracelets,
 * Health Connect, app mode lifecycle and user properties state are snapshots of global state at
 * reduce time.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class SessionSyncStep<
    InputState,
    S,
    A,
    >(
    val store: HeartRateFeature,
) : ReduceHandler<HealthDataAction.RefreshAggregatedHeartRateData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.RefreshAggregatedHeartRateData, state: GlobalState) {
        store.heartRateDataMiddleware.syncAllMetrics(
            dateRangeToSync = action.dateRange,
            screenToReturn = action.syncScreen,
            source = action.syncSource,
            braceletsState = state.braceletsState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycleState = state.appModeLifecycleState,
            userDomainState = state.userState.userPropertiesState,
        )
    }
}
