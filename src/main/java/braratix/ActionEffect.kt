/*
 * Passes the level of a ShowUpdateIntensityConfirmation action to onLevelChanged on the misc
 * middleware, but only while the program settings state is Loaded.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.ReduceHandler

internal class ActionEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.ShowUpdateIntensityConfirmation, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.ShowUpdateIntensityConfirmation, state: ProgramScreenState) {
        val norteTix = state.norteTixState

        // Any other settings state ends the handler here, so the level change is dropped and not
        // retried.
        val settings = norteTix.settingsState as? ProgramSettingsState.Loaded ?: return

        owner.norteTixMiscMiddleware.onLevelChanged(
            action.level,
        )
    }
}
