/*
 * Passes a share request for the previewed workout to the trainings middleware, with the preview's
 * state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.Share, shares the previewed workout.
 */
class ShareWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.Share, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl implements shareWorkout as returning Unit.
     */
    override suspend fun reduce(action: CaltaTixAction.Share, state: GlobalState) {
        owner.trainingsCoreMiddleware.shareWorkout(state.trainingsState.caltaTixState)
    }
}
