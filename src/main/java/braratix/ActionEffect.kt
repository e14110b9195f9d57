package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import appstate.ProgramScreenState
import app.miberio.dsl.ReduceHandler

class ActionEffect<InputState, S, A>(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.ShowUpdateIntensityConfirmation, ProgramScreenState> {

    override suspend fun reduce(action: ProgramScreenAction.ShowUpdateIntensityConfirmation, state: ProgramScreenState) {
        val norteTix = state.norteTixState

        // Settings must be loaded even though only action.level is passed on; without them the
        // level change goes unreported.
        val settings = norteTix.settingsState as? ProgramSettingsState.Loaded ?: return

        owner.miscMiddleware.onLevelChanged(
            action.level,
        )
    }
}
