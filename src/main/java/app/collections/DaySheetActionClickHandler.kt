/*
 * Forwards a click on the program day sheet's action to the core middleware with the whole
 * norteTixState. The action object is dropped, so anything it holds is not passed.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.DaySheetActionClicked, runs the program day sheet's action.
 */
class DaySheetActionClickHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.DaySheetActionClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NorteTixAction.DaySheetActionClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramDaySheetActionClicked(state.norteTixState)
    }
}
