package app.profile.redux

import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler
import connectivity.isConnected

class ProfileLimitationsSaveEffect<InputState, S, A>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        // The cast throws unless the action is LimitationsSelected.
        action as LimitationsSelected

        val loadState = state.userState.userPropertiesState
        // Nothing is saved until user properties are loaded.
        if (loadState is LoadState.Loaded) {
            // Connectivity is read from global state at dispatch time. The remaining flags come
            // straight from the action.
            effects.profileHandler.saveSelectedLimitations(
                selectedLimitations = action.limitations,
                isGeneralProstheticsSelected = action.isGeneralProstheticsSelected,
                isGeneralRecoverySelected = action.isGeneralRecoverySelected,
                source = action.source,
                loadState = loadState,
                consentsState = state.consentsState,
                isOnline = state.connectionState.isConnected,
                needToSendNextEvent = action.needToSendNextEvent,
            )
        }
    }
}
