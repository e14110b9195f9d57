/*
 * Turns a click on the personal program's info into the trainings middleware's stateless
 * openProgramInfo call.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.InfoClicked, opens the program info.
 */
class ProgramInfoClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.InfoClicked, GlobalState, ReduxAction> {
    /**
     * No state slice is passed, and TrainingsCoreMiddlewareImpl's openProgramInfo returns Unit.
     */
    override suspend fun reduce(action: NorteTixAction.InfoClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openProgramInfo()
    }
}
