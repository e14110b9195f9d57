/*
 * Casts the state to GlobalState, which throws for any other type, then dispatches
 * CurrentStageAction.Load without reading anything from the state.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class ReloadSettingsEffect<InputState>(
    private val dependencies: NorteTixStoreConfig,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        state as GlobalState
        dependencies.actionDispatcher.dispatch(
            ProgramScreenAction.CurrentStageAction.Load
        )
    }
}
