/*
 * Builds a ProgramProgress from saved workout entries: each entry that ProgramWorkoutMatcher
 * matches to any of the program's firstActivities counts as completed, and the total is that
 * list's size.
 */
package app.binding.factory

import app.compose.settings.ProgramProgress
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import program.matching.ProgramWorkoutMatcher

fun countCompleted(
    savedActivitiesDateTimes: Set<ProgramWorkoutProgressEntry>,
    programEntry: VelreRixEntry,
): ProgramProgress {
    val completed = savedActivitiesDateTimes
        // only count first activities that are recorded
        .count { isRecorded ->
            val programActivities = programEntry.firstActivities ?: return@count false
            programActivities.any { programActivity ->
                ProgramWorkoutMatcher.matches(isRecorded, programActivity)
            }
        }
    // firstActivities must be non-null here, or the !! on the total throws.
    return ProgramProgress(
        completedWorkoutsCount = completed,
        totalWorkoutsCount = programEntry.firstActivities!!.size,
    )
}
