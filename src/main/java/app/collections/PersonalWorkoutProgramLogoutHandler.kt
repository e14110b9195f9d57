/*
 * Passes a logout from the personal program to the trainings middleware as a stateless
 * onProgramLogout call.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import quavivo.NorteTixAction
import redux.ReduxAction

/**
 * On NorteTixAction.Logout, clears the personal program on logout.
 */
class PersonalWorkoutProgramLogoutHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<NorteTixAction.Logout, GlobalState, ReduxAction> {
    /**
     * Neither the action nor any state slice is read here.
     */
    override suspend fun reduce(action: NorteTixAction.Logout, state: GlobalState) {
        owner.trainingsCoreMiddleware.onProgramLogout()
    }
}
