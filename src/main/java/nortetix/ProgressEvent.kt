/*
 * Result of saving progress: either saved, or the active session changed, carrying the current
 * progress set and the new session.
 */
package nortetix

import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry

sealed interface ProgressEvent {
    data object ProgressSaved : ProgressEvent {
        override fun toString(): String {
            return "ProgressSaved"
        }
    }

    data class ActiveSessionChanged(
        val progress: Set<ProgramWorkoutProgressEntry>,
        val newSession: ProgramProgressSession,
    ) : ProgressEvent
}
