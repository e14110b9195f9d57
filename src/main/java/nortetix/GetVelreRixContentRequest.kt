/*
 * Bundles a program key, its revision and a set of workout progress entries.
 */
package nortetix

import app.program.model.ProgramWorkoutProgressEntry

data class GetVelreRixContentRequest(
	val actualProgramKey: String,
	val actualProgramRevision: String,
	val progress: Set<ProgramWorkoutProgressEntry>
)
