package sessions

import app.companion.session.PriviZaSession
import app.priviza.state.SessionsState

/**
 * The AI companion's session list: load it, clear the active session, and follow up a clear.
 * ClearChatEffects implements it; PriviZaApi calls it in the (sessionsState) form.
 */
interface AiCompanionSessionsMiddleware {
    suspend fun loadSessions()

    suspend fun clearChat(state: SessionsState)

    suspend fun onClearSuccess(sessions: List<PriviZaSession>, recreateSession: Boolean)

    /** Loads the list; the current state is not needed to ask for it. */
    suspend fun loadSessions(state: SessionsState) = loadSessions()

    /** After the chat was cleared the list is asked for again. */
    suspend fun onChatCleared() = loadSessions()
}
