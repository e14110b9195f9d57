/*
 * State handler that dispatches the progress Load action through the store config's dispatcher
 * whatever state it receives, without reading that state.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class ProgramEndEffect<InputState: GlobalState>(
    private val repository: NorteTixStoreConfig
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        repository.actionDispatcher.dispatch(ProgramScreenAction.ProgressAction.Load)
    }

}
