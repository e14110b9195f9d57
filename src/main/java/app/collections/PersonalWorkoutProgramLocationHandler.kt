/*
 * Passes a location change of the personal program to the trainings middleware, together with the
 * program's own state slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.LocationChanged, applies the program's new workout location.
 */
class PersonalWorkoutProgramLocationHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.LocationChanged, GlobalState, ReduxAction> {
    /**
     * Only state.norteTixState is handed on; the action object itself is not read.
     */
    override suspend fun reduce(action: NorteTixAction.LocationChanged, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramLocationChanged(state.norteTixState)
    }
}
