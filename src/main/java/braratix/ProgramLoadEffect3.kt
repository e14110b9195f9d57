/*
 * On any GlobalState, dispatches ProgressAction.CreateSession through the action dispatcher;
 * LoadedContentEffect handles that action by loading the next stage.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class ProgramLoadEffect3<InputState>(
    private val deps: NorteTixStoreConfig,
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        (state as GlobalState)
        deps.actionDispatcher.dispatch(
            action = ProgramScreenAction.ProgressAction.CreateSession
        )
    }
}
