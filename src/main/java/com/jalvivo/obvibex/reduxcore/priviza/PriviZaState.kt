package com.jalvivo.obvibex.reduxcore.priviza

import app.companion.session.PriviZaSession

/**
 * The AI companion chat. Only LoadedState and ClearingState carry a session: ClearingState keeps
 * the session being cleared as previousSession.
 */
sealed class PriviZaState {
    data object InitialState : PriviZaState()
    data object LoadingState : PriviZaState()
    data class ClearingState(val previousSession: PriviZaSession) : PriviZaState()
    data class LoadedState(
        val session: PriviZaSession,
        val inputText: String,
        val isGenerating: Boolean,
    ) : PriviZaState()
    data class ErrorState(val error: Throwable) : PriviZaState()
}
