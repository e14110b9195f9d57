package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramRefreshEffect<
        InputState : GlobalState,
        State : InputState,
        Action : ProgramScreenAction.CancelToggleWorkoutPlace>(
    private val repository: NorteTixStoreConfig
) : ReduceHandler<InputState, State, Action> {
    /**
     * Passes settings in any state, unchecked. The action carries nothing used here.
     */
    override suspend fun reduce(action: InputState, state: State) {
        repository.norteTixCoreMiddleware.handleProgramState(
            settingsState = state.norteTixState.settingsState
        )
    }
}
