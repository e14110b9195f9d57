/*
 * Handles RefreshBurntCalories much like the RefreshWorkout handler, but it calls syncWithSource
 * and passes no locale settings. It sends only the permissions state, the feature access state,
 * and the action's syncScreen and syncSource.
 */
package healthmetrics

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import healthmetrics.HealthConnectAction.RefreshBurntCalories
import app.miberio.dsl.ReduceHandler

class SaveMetricsEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<RefreshBurntCalories, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: RefreshBurntCalories,
        state: GlobalState
    ) {
        handler.healthMetricsMiddleware.syncWithSource(
            state.healthMetricsState.healthConnectState,
            state.toFeatureAccessState(),
            action.syncScreen,
            action.syncSource
        )
    }
}
