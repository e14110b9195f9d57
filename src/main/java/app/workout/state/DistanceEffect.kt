package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DistanceEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.GoToExercise, globalState: GlobalState) {
        // The step indices come from the action rather than the workout state, so the handler sees
        // the requested move.
        owner.effectHandler.handleGoToExercise(
            fromStepIndex = action.fromStepIndex,
            toStepIndex = action.toStepIndex,
            activeWorkoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
        )
    }
}
