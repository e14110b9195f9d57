/*
 * Passes the trainings screen's close to the trainings middleware that WorkoutSideEffects holds,
 * and leaves the state unchanged.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsScreenClosed, tells the trainings middleware the screen closed.
 */
class TrainingsScreenClosedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsScreenClosed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrainingsScreenClosed, state: GlobalState) {
        // The action has no fields, and the state is not read here.
        owner.trainingsCoreMiddleware.onScreenClosed()
    }
}
