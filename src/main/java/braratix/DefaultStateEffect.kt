/*
 * A state handler that ignores the state it gets and always dispatches RestoreProgress, the action
 * that PlanEffect reduces.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.StateHandler

internal class DefaultStateEffect(
    private val owner: NorteTixStoreConfig,
) : StateHandler<ProgramScreenState> {

    override suspend fun handle(state: ProgramScreenState) {
        owner.actionDispatcher.dispatch(ProgramScreenAction.ProgressAction.RestoreProgress)
    }
}
