package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsScreenOpened, tells the trainings middleware the screen opened.
 */
class TrainingsScreenOpenedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsScreenOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrainingsScreenOpened, state: GlobalState) {
        owner.trainingsCoreMiddleware.onScreenOpened(state.trainingsState)
    }
}
