/*
 * Parameter holding the session id string that ResetSessionUseCase forwards.
 */
package app.priviza.session

data class ResetSessionRequest(val sessionId: String)
