package com.jalvivo.obvibex.reduxcore.priviza

import app.companion.session.PriviZaSession
import redux.ReduxAction

/**
 * What loading and clearing the AI companion's session list ends in, as ClearChatEffects
 * dispatches it: the list loaded or failed, and the clearing failed (with the sessions it held) or
 * done. A reset session goes on as PriviZaAction.Screen.ClearChatResetSucceeded.
 */
sealed interface ClearChatAction : ReduxAction {
    data class Loaded(val sessions: List<PriviZaSession>) : ClearChatAction
    data class Failed(val error: Throwable) : ClearChatAction
    data class ClearChatFailed(val error: Throwable?, val sessions: List<PriviZaSession>) : ClearChatAction
    data object ClearChatSucceeded : ClearChatAction

    companion object {
        /**
         * Ask for the session list (the personal data screen sends it as it opens; its
         * clear-history item needs it): the one Fetch that PriviZaApi answers.
         */
        val Fetch: PriviZaSessionsAction.Fetch get() = PriviZaSessionsAction.Fetch
    }
}
