/*
 * Handles StartNextStageBackClicked by calling norteTixMiscMiddleware.onStart(); the casts throw
 * ClassCastException if it is given any other action type or a state that is not GlobalState.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCalendarEffect<InputState, S, A>(private val dependencies: NorteTixStoreConfig) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ProgramScreenAction.CurrentStageAction.StartNextStageBackClicked
        state as GlobalState
        return dependencies.norteTixMiscMiddleware.onStart()
    }
}
