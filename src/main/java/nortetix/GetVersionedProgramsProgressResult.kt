/*
 * Pairs the session lookup outcome with the set of workout progress entries.
 */
package nortetix

import app.program.model.ProgramWorkoutProgressEntry

public data class GetVersionedProgramsProgressResult(
    val sessionResult: SessionResult,
    val progress: Set<ProgramWorkoutProgressEntry>,
)
