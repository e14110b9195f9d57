/*
 * On ToggleWorkoutPlaceConfirmed, calls the core middleware's refreshProgramState with the
 * action's keepProgress flag and several slices of the global state.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramSyncEffect2<InputState, S, A>(
    private val deps: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        (action as ProgramScreenAction.ToggleWorkoutPlaceConfirmed)
        (state as GlobalState)
        // Every state goes through unchecked, in any load state, and the arguments are positional,
        // so their order must match the middleware's parameter list.
        deps.norteTixCoreMiddleware.refreshProgramState(
            action.keepProgress,
            state.pridaTroState,
            state.norteTixState.versionedContentState,
            state.norteTixState.versionedProgressState,
            state.norteTixState.settingsState,
            state.remoteConfigState,
            state.userState.userPropertiesState
        )
    }
}
