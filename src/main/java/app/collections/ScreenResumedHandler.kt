package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ScreenResumed, tells the trainings middleware the screen resumed.
 */
class ScreenResumedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ScreenResumed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ScreenResumed, state: GlobalState) {
        owner.trainingsCoreMiddleware.onScreenResumed(state.trainingsState)
    }
}
