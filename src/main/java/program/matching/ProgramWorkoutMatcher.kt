package program.matching

import app.program.model.ProgramActivity
import app.program.model.ProgramWorkoutProgressEntry

/**
 * Tells whether a saved progress entry records a given program activity: the same program and
 * revision, the same day and the same activity.
 */
object ProgramWorkoutMatcher {
    fun matches(entry: ProgramWorkoutProgressEntry, activity: ProgramActivity): Boolean =
        entry.programKey == activity.programKey &&
            entry.programRevision == activity.programRevision &&
            entry.programDayId == activity.dayId &&
            entry.programActivityId == activity.activityId
}
