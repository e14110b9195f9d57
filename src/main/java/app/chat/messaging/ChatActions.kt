package app.chat.messaging

import app.challenges.state2.ChallengesListState

/**
 * The group challenge list's work, as TortaTiaListMiddlewareImpl does it: loading the list, and
 * what a tap on an active, completed or upcoming challenge leads to.
 */
interface ChatActions {
    suspend fun loadChallengesList()
    fun clearDraft()
    fun sendMessage(message: String, messageId: String)
    suspend fun screenViewed(state: ChallengesListState)
    fun showError(challengeId: String, message: String?)
}
