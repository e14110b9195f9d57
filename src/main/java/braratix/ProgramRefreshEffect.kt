/*
 * On the cancel-toggle-workout-place action, passes the program settings state unfiltered to the
 * core middleware's handleProgramState, so that call can also receive unloaded settings.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ProgramRefreshEffect(
    private val repository: NorteTixStoreConfig
) : ReduceHandler<ProgramScreenAction.CancelToggleWorkoutPlace, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.CancelToggleWorkoutPlace, state: GlobalState) {
        repository.norteTixCoreMiddleware.handleProgramState(
            settingsState = state.norteTixState.settingsState
        )
    }
}
