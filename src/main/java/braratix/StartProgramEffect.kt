/*
 * State handler that ignores the incoming state and dispatches the intensity Load action through
 * the store config's dispatcher on every call.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class StartProgramEffect<InputState : GlobalState>(
    private val repository: NorteTixStoreConfig

) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        repository.actionDispatcher.dispatch(ProgramScreenAction.IntensityAction.Load)
    }
}
