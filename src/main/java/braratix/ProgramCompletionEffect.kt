package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramCompletionEffect<
        InputState : GlobalState,
        State : InputState,
        Action : ProgramScreenAction.CancelToggleEquipment>(
    private val repository: NorteTixStoreConfig
) : ReduceHandler<InputState, State, Action> {
    override suspend fun reduce(action: InputState, state: State) {
        // Does nothing unless settings are loaded. Only the settings reach openProgramDetails; the
        // action's data is not used.
        val settingsState = state.norteTixState.settingsState as? ProgramSettingsState.Loaded ?: return
        repository.norteTixCoreMiddleware.openProgramDetails(
            settingsState = settingsState
        )
    }
}
