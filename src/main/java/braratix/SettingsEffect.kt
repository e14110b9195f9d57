/*
 * Handles SelectIntensity by passing the loaded program settings to
 * norteTixMiscMiddleware.onProgressChanged.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SettingsEffect<InputState, S, A>(
    private val dependencies: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ProgramScreenAction.SelectIntensity
        state as GlobalState
        // The elvis return sits inside the argument list, so when settings are not Loaded the
        // method exits before onProgressChanged is called.
        dependencies.norteTixMiscMiddleware.onProgressChanged(
            progressState = state.norteTixState.settingsState
                .let { it as? ProgramSettingsState.Loaded }
                ?: return,
        )
    }
}
