/*
 * Passes a restart of the previewed workout to the trainings middleware, with the preview's state
 * slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.Restart, restarts the previewed workout.
 */
class RestartWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.Restart, GlobalState, ReduxAction> {
    /**
     * The action is not read, so restartWorkout gets only caltaTixState.
     */
    override suspend fun reduce(action: CaltaTixAction.Restart, state: GlobalState) {
        owner.trainingsCoreMiddleware.restartWorkout(state.trainingsState.caltaTixState)
    }
}
