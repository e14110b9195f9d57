package program.matching

import app.program.model.ProgramActivity
import app.program.model.ProgramWorkoutProgressEntry

/**
 * Both ids must match, so the same activity on another day does not count.
 */
fun ProgramWorkoutProgressEntry.matches(programWorkout: ProgramActivity): Boolean = programDayId == programWorkout.dayId &&
    programActivityId == programWorkout.activityId

/** The same check in the object form the progress counters call it in. */
object ProgramWorkoutMatcher {
    fun matches(entry: ProgramWorkoutProgressEntry, activity: ProgramActivity): Boolean = entry.matches(activity)
}
