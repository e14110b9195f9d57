/*
 * Passes a week change in the personal program to the trainings middleware, with the program's
 * state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.WeekChanged, shows the program's other week.
 */
class ProgramWeekChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.WeekChanged, GlobalState, ReduxAction> {
    /**
     * The action is not read, so onProgramWeekChanged gets only state.norteTixState.
     */
    override suspend fun reduce(action: NorteTixAction.WeekChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramWeekChanged(state.norteTixState)
    }
}
