/*
 * Sends a program day click to the core middleware with the whole norteTixState. The action object
 * itself is not handed on.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.DayClicked, opens the clicked program day.
 */
class DayClickHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.DayClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NorteTixAction.DayClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramDayClicked(state.norteTixState)
    }
}
