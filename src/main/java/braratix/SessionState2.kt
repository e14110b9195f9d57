package braratix

import app.program.model.ProgramProgressSession

/**
 * Four exclusive cases. Only ActiveSession holds a session, and only the failure case holds a
 * throwable.
 */
sealed interface SessionState2 {
    data object NoSession : SessionState2
    data class FailedToRetrieveSession(val throwable: Throwable) : SessionState2
    data object NeedToCreateSession : SessionState2
    data class ActiveSession(val session: ProgramProgressSession) : SessionState2
}
