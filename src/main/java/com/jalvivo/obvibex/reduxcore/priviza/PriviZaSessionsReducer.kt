package com.jalvivo.obvibex.reduxcore.priviza

import app.priviza.state.SessionsState
import redux.ReduxAction

/**
 * The AI companion's session list (GlobalState.priviZaSessionsState), from what ClearChatEffects
 * dispatches: the list loaded or failed; a reset session clears while the new one is made; a
 * failed clearing keeps the sessions it held; a done clearing leaves the list to be asked for again.
 */
internal object PriviZaSessionsReducer : (SessionsState, ReduxAction) -> SessionsState {
    override fun invoke(state: SessionsState, action: ReduxAction): SessionsState = when (action) {
        is ClearChatAction.Loaded -> SessionsState.Loaded(action.sessions)
        is ClearChatAction.Failed -> SessionsState.Error(action.error)
        is PriviZaAction.Screen.ClearChatResetSucceeded -> SessionsState.Clearing(action.sessions)
        is ClearChatAction.ClearChatFailed -> SessionsState.Loaded(action.sessions)
        ClearChatAction.ClearChatSucceeded -> SessionsState.Initial
        else -> state
    }
}
