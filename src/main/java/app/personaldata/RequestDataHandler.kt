/*
 * Runs for DeleteWebUser and forwards to the remove-personal-data coordinator's deleteWebUser.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class RequestDataHandler<InputState : RemovePersonalDataState.DeleteWebUser, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {

    /**
     * Neither the action nor the state is read; the coordinator gets no arguments.
     */
    override suspend fun reduce(action: InputState, state: S) {
        dependencies.removePersonalDataCoordinator.deleteWebUser()
    }
}
