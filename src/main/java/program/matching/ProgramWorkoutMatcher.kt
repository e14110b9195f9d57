package program.matching

import app.program.model.ProgramActivity
import app.program.model.ProgramWorkoutProgressEntry

/**
 * Both ids must match, so the same activity on another day does not count.
 */
fun ProgramWorkoutProgressEntry.matches(programWorkout: ProgramActivity): Boolean = programDayId == programWorkout.dayId &&
    programActivityId == programWorkout.activityId
