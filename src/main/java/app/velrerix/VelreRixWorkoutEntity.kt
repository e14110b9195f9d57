package app.velrerix

/**
 * One row of VersionedProgramsWorkouts: links a program revision to one of its day activities.
 */
data class VelreRixWorkoutEntity(
    val programKey: String,
    val programRevision: String,
    val programDayId: String,
    val programActivityId: String,
)
