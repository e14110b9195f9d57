/*
 * On the cancel-toggle-equipment action, hands the loaded program settings to the core
 * middleware's openProgramDetails. If settings have not loaded, the safe cast yields null and the
 * handler returns without calling it.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ProgramCompletionEffect(
    private val repository: NorteTixStoreConfig
) : ReduceHandler<ProgramScreenAction.CancelToggleEquipment, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProgramScreenAction.CancelToggleEquipment, state: GlobalState) {
        val settingsState = state.norteTixState.settingsState as? ProgramSettingsState.Loaded ?: return
        repository.norteTixCoreMiddleware.openProgramDetails(
            settingsState = settingsState
        )
    }
}
