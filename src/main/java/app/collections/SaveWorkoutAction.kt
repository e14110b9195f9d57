package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveWorkoutAction(
    private val repository: WorkoutSideEffects
) : ReduceHandler<WorkoutAction.OpenCaltaTix, GlobalState, ReduxAction> {

    /**
     * Handles OpenCaltaTix by selecting the workout; only fields of the action are passed,
     * so the global state is not read.
     */
    override suspend fun reduce(action: WorkoutAction.OpenCaltaTix, state: GlobalState) {
        repository.caltaTixMiddleware.selectWorkout(
            workoutId = action.workoutId,
            trainingType = action.trainingType,
            programDay = action.caltaTixSourceTimestamp,
            from = action.navigationOptions
        )
    }

}
