package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class DataDeleteHandler<InputState : RemovePersonalDataState.CalbeNixClicked, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Runs for CalbeNixClicked; forwards to the coordinator without reading the
     * action or state.
     */
    override suspend fun reduce(action: InputState, state: S) {

        dependencies.removePersonalDataCoordinator.calbeNix()
    }
}
