package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.Unsave, removes the previewed workout from the saved ones.
 */
class UnsaveWorkoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.Unsave, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.Unsave, state: GlobalState) {
        owner.trainingsCoreMiddleware.unsaveWorkout(state.trainingsState.caltaTixState)
    }
}
