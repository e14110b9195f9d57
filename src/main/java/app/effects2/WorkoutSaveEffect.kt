/*
 * Saves a workout through the manual data loader when a save is requested. It passes the action's
 * type, start and end times, calories, distance and steps, plus the profile from the health state.
 * Note that steps comes after the profile in the call.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.ManualDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class WorkoutSaveEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<ManualDataAction.WorkoutSaveRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.WorkoutSaveRequested, state: GlobalState) {
        action as ManualDataAction.WorkoutSaveRequested
        sideEffects.braceletsManualDataMiddleware.saveWorkout(
            action.workoutType,
            action.startTime,
            action.endTime,
            action.calories,
            action.distance,
            state.healthState.profileState.profile,
            action.steps,
            invoker
        )
    }
}
