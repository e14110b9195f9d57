/*
 * On OpenToggleWorkoutPlaceFlow, hands the current program settings state, in whatever load state
 * it is, to the core middleware's handleWorkoutResult without checking it.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramStateEffect<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.OpenToggleWorkoutPlaceFlow)
        (state as GlobalState)
        deps.norteTixCoreMiddleware.handleWorkoutResult(
            state.norteTixState.settingsState
        )
    }
}
