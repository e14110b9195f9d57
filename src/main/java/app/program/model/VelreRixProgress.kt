/*
 * Bundles a program session, its activity progress and recreate status.
 */
package app.program.model

data class VelreRixProgress(
    val session: ProgramProgressSession?,
    val progress: List<ProgramWorkoutProgressEntry>,
    val recreateSessionStatus: RecreateStatus,
)
