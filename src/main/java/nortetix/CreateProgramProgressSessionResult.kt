/*
 * Holds a newly created progress session together with its set of workout progress entries.
 */
package nortetix

import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry

data class CreateProgramProgressSessionResult(
    val session: ProgramProgressSession,
    val progress: Set<ProgramWorkoutProgressEntry>
)
