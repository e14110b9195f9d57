/*
 * Records a session id, its program key and revision, and a completed-session count.
 */
package app.program.model

data class ProgramProgressSession(
    val sessionId: String,
    val programKey: String,
    val programRevision: String,
    val completedSessionsCount: Int,
)
