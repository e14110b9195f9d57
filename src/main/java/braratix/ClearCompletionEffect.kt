/*
 * Reacts to the cancel-intensity-confirmation action by passing the action's level to the misc
 * middleware's onDifficultySet, but only once program settings have loaded.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ClearCompletionEffect(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.CancelUpdateIntensityConfirmation, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.CancelUpdateIntensityConfirmation, state: GlobalState) {
        when (val settingsState = state.norteTixState.settingsState) {
            is ProgramSettingsState.Loaded -> {
                // Any other settings state takes the empty branch, so the level is dropped rather
                // than kept for later.
                repository.norteTixMiscMiddleware.onDifficultySet(action.level)
            }
            else -> {}
        }
    }
}
