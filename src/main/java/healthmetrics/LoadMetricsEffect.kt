/*
 * Handles RefreshWorkout by reading the permissions UI state, the feature access state derived
 * from the global state, and the locale settings. It passes these, with the action's syncScreen
 * and syncSource, to the repository's syncWithScreen.
 */
package healthmetrics

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import healthmetrics.HealthConnectAction.RefreshWorkout
import app.miberio.dsl.ReduceHandler

class LoadMetricsEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<RefreshWorkout, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: RefreshWorkout,
        state: GlobalState
    ) {
        handler.healthMetricsMiddleware.syncWithScreen(
            state.healthMetricsState.healthConnectState,
            state.toFeatureAccessState(),
            state.deviceSettingsState.localeSettingsState,
            action.syncScreen,
            action.syncSource
        )
    }
}
