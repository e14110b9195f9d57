package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchPersonalDataHandler<InputState : RemovePersonalDataState.DeleteUserState.DeleteTestUser, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {

    /**
     * Reacts to DeleteTestUser by passing state.buildInfoState to the test user deleter.
     */
    override suspend fun reduce(action: InputState, state: S) {
        dependencies.testUserDeleter.deleteTestUser(state.buildInfoState)
    }
}
