/*
 * A StateHandler that ignores the state it is given and dispatches RefreshCurrentProgramDay
 * through the shared action dispatcher.
 */
package braratix

import quavivo.NorteTixAction
import app.miberio.dsl.StateHandler

internal class LoadIdleState<InputState>(
    private val deps: NorteTixStoreConfig
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        deps.actionDispatcher.dispatch(NorteTixAction.CurrentStageAction.RefreshCurrentProgramDay)
    }
}
