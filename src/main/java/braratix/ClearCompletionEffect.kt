package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCompletionEffect<
        InputState : GlobalState,
        State : InputState,
        Action : ProgramScreenAction.CancelUpdateIntensityConfirmation>(
    private val repository: NorteTixStoreConfig,
) : ReduceHandler<InputState, State, Action> {

    /**
     * Confirms the level carried by the action only while settings are loaded. In any other
     * settings state the action is ignored.
     */
    override suspend fun reduce(action: InputState, state: State) {
        when (val settingsState = state.norteTixState.settingsState) {
            is ProgramSettingsState.Loaded -> {
                repository.norteTixMiscMiddleware.confirmIntensityUpdate(action.level)
            }
            else -> {}
        }
    }
}
