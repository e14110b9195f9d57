/*
 * Finished workouts to save; a null session saves them through saveTrainings without session
 * checks.
 */
package nortetix

import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.ProgramProgressSession

data class SaveVelreRixProgressRequest(
    val progress: List<FinishedWorkout>,
    val session: ProgramProgressSession?
)
