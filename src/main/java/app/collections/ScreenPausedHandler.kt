package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ScreenPaused, tells the trainings middleware the screen paused.
 */
class ScreenPausedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ScreenPaused, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ScreenPaused, state: GlobalState) {
        owner.trainingsCoreMiddleware.onScreenPaused()
    }
}
