/*
 * Handles Load by passing syncWithPermissions four values in this order: the action's date range,
 * the user-properties state, and the action's sync screen and sync source.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

internal class ScheduleEffectHandler<InputState, State : Any, Action>(
    private val repository: HeartRateFeature,
) : ReduceHandler<HealthDataAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.Load, state: GlobalState) {
        repository.heartRateDataMiddleware.syncWithPermissions(
            action.dateRange,
            state.userState.userPropertiesState,
            action.syncScreen,
            action.syncSource,
        )
    }
}
