package braratix

import app.program.model.ProgramProgressSession

/**
 * Four exclusive cases. Only ActiveSessionState holds a session, and only the failure case holds a
 * throwable.
 */
sealed interface SessionState2 {
    data object NoSessionState : SessionState2
    data class FailedSessionState(val throwable: Throwable) : SessionState2
    data object NeedToCreateSessionState : SessionState2
    data class ActiveSessionState(val session: ProgramProgressSession) : SessionState2
}
