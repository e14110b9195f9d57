/*
 * Runs for DeleteTestUser and asks the personal-data debug middleware to delete the test user.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class FetchPersonalDataHandler<InputState : RemovePersonalDataState.DeleteTestUser, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Only the buildInfoState slice of global state is handed over; the action itself is not
        // read.
        dependencies.personalDataDebugMiddleware.deleteTestUser(state.buildInfoState)
    }
}
