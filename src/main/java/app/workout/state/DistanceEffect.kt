/*
 * Forwards a WorkoutAction.GoToExercise to the owner's effect handler. It passes the action's from
 * and to step indices along with the active workout state and trainings state from the global
 * state.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DistanceEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.GoToExercise, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.GoToExercise, globalState: GlobalState) {
        owner.effectHandler.handleGoToExercise(
            fromStepIndex = action.fromStepIndex,
            toStepIndex = action.toStepIndex,
            workoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
        )
    }
}
