/*
 * State handler that dispatches LoadAction.Load on every call, the action that NorteTixReducer2
 * maps to a Loading state.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class WorkoutStartEffect<InputState: GlobalState, >(
    private val repository: NorteTixStoreConfig,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        repository.actionDispatcher.dispatch(ProgramScreenAction.LoadAction.Load)
    }
}
