/*
 * Parameters for recreating a session, including the active session id to deactivate.
 */
package nortetix

data class RecreateProgramProgressSessionRequest(
    val programKey: String,
    val programRevision: String,
    val sessionIdToDeactivate: String,
    val isCompletedSession: Boolean
)
