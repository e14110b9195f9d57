/*
 * Orders program activities by the date in their progress entry, which is looked up by workout id.
 * The generic T is cast to ProgramActivity, so sorting any other element type throws
 * ClassCastException.
 */
package nortetix.screens

import app.binding.factory.ProgramWorkoutId
import app.binding.factory.toWorkoutId
import app.program.model.ProgramActivity
import app.program.model.ProgramWorkoutProgressEntry
import java.time.OffsetDateTime
import java.util.Comparator

internal class WorkoutDateComparator<T>(
    private val statusesByKey: LinkedHashMap<ProgramWorkoutId, ProgramWorkoutProgressEntry>,
) : Comparator<T> {

    // Workouts without an entry go last; entries without a date go first.
    override fun compare(o1: T, o2: T): Int {
        val workoutId1 = (o1 as ProgramActivity).toWorkoutId()
        val workoutEntry1 = statusesByKey[workoutId1]
        // MIN and MAX sentinels let compareValues rank missing data without nulls. For example, a
        // dated entry sorts after an undated entry and before an activity with no entry, and two
        // activities with no entry compare as 0.
        val dateTime1 = if (workoutEntry1 != null) workoutEntry1.dateTime ?: OffsetDateTime.MIN else OffsetDateTime.MAX

        val workoutId2 = (o2 as ProgramActivity).toWorkoutId()
        val workoutEntry2 = statusesByKey[workoutId2]
        val dateTime2 = if (workoutEntry2 != null) workoutEntry2.dateTime ?: OffsetDateTime.MIN else OffsetDateTime.MAX

        return compareValues(dateTime1, dateTime2)
    }
}
