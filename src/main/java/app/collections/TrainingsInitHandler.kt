package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsAction.Init, starts the trainings middleware with the trainings state.
 */
class TrainingsInitHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsAction.Init, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrainingsAction.Init, state: GlobalState) {
        owner.trainingsCoreMiddleware.init(state.trainingsState)
    }
}
