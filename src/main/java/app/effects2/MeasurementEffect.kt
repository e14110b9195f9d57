package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

/**
 * Loads the sleep session history for the action's range, with the user's profile (the range is
 * resolved against the day the profile was created).
 */
internal class MeasurementEffect(
    val owner: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.Load, state: GlobalState) {
        owner.sleepSessionMiddleware.syncHealthPermitted(
            action.dateRange,
            state.userState.userPropertiesState,
            action.syncScreen,
            action.syncSource,
        )
    }
}
