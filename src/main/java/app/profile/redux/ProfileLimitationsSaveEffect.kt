/*
 * Reduce handler that forwards a LimitationsSelected action to saveSelectedLimitations. It merges
 * the action's fields with the loaded user properties, the consents state and the current
 * connectivity flag from global state. The call is skipped while user properties are not Loaded,
 * so a selection made before loading finishes is dropped here, not queued.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler
import connectivity.isConnected

class ProfileLimitationsSaveEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as LimitationsSelected

        val loadState = state.userState.userPropertiesState
        if (loadState is LoadState.Loaded) {
            effects.middleware.saveSelectedLimitations(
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
