/*
 * Forwards the trainings-screen-opened event to the core trainings middleware along with the
 * current user.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class TrainingsScreenOpenedHandler(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<TrainingsScreenOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TrainingsScreenOpened,
        state: GlobalState
    ) {
        // Uses only the user from global state; the action itself supplies no values here.
        dependencies.trainingsCoreMiddleware.onScreenOpened(state.userState.user)
    }
}
