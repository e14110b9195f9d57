/*
 * Models the four outcomes of looking up a program progress session; only HasActiveSession carries
 * a session, and only FailedToRetrieveSession carries an error.
 */
package nortetix

import app.program.model.ProgramProgressSession

public sealed interface SessionResult {
    public data class HasActiveSession(
        val session: ProgramProgressSession,
    ) : SessionResult

    public data object NoSession : SessionResult

    public data object NeedToCreateSession : SessionResult

    public data class FailedToRetrieveSession(val error: Throwable) : SessionResult
}
