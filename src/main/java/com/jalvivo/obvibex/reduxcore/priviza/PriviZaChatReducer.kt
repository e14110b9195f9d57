package com.jalvivo.obvibex.reduxcore.priviza

import app.companion.session.PriviZaSession

/**
 * The AI companion chat's slice (GlobalState.priviZaChatState): the session load that
 * PriviZaEffects reports (started, loaded, failed) and the draft typed in the chat screen.
 */
internal object PriviZaChatReducer : (PriviZaState, PriviZaAction) -> PriviZaState {
    override fun invoke(state: PriviZaState, action: PriviZaAction): PriviZaState = when (action) {
        PriviZaAction.Session.LoadSessionsStarted -> PriviZaState.LoadingState
        is PriviZaAction.Session.SessionLoaded -> with(action.session) {
            PriviZaState.LoadedState(
                session = PriviZaSession(sessionId, companionType, channelId, this.state, startedAt, null),
                inputText = "",
                isGenerating = false,
            )
        }
        is PriviZaAction.Session.LoadFailed -> PriviZaState.ErrorState(action.error)
        is PriviZaAction.Chat.TextChanged ->
            if (state is PriviZaState.LoadedState) state.copy(inputText = action.text) else state
        else -> state
    }
}
