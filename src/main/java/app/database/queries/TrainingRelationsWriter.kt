/*
 * Declares suspend operations for writing and reading activity history and its related workouts,
 * sounds and activities. Only insertRelations has a body. It flattens the entries and hands them
 * to two other members of the interface, so implementers supply the actual writes.
 */
package app.database.queries

import app.workout.ActivityHistoryData
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import java.time.LocalDate

interface TrainingRelationsWriter {
    suspend fun insertWorkout(entity: WorkoutActivityData)

    suspend fun insertExerciseRelations(entity: List<ActivityHistoryDay>)

    suspend fun insertDistanceRelations(entity: ArrayList<WorkoutActivityData>)

    suspend fun insertSounds(sounds: List<String>)

    // Stores the activities of all days first, then the days themselves.
    suspend fun insertRelations(list: List<ActivityHistoryData>) {
        // Built fresh on each call, so the argument list is never modified.
        val activities: ArrayList<WorkoutActivityData> = ArrayList()
        // Activities from every entry are appended in list order. Three days with 2, 0 and 1
        // activities give one list of 3.
        list.forEach { data ->
            activities += data.activities
        }

        // This runs before the days are written. An empty input still makes both calls, each with
        // an empty list.
        insertDistanceRelations(activities)
        // Each entry contributes its historyDay, and the list order is kept.
        insertExerciseRelations(list.map { data -> data.historyDay })
    }

    suspend fun getAllRelations(): List<ActivityHistoryData>

    suspend fun getByDate(date: LocalDate): ActivityHistoryData?
}
