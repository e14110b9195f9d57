/*
 * Keeps an index of workout ids in the trainings database, each method making one trainings DAO
 * call: removing an id, adding one id, reading every id back, or emptying the index.
 */
package app.factory9

import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import fitness.workout.WorkoutOfflineIndexEntity

class TrainingsLocalStoreImpl(
    val database: TrainingsDatabase,
) : TrainingsRemoteSource {

    override suspend fun fetchTrainingDay(workoutId: Int) {
        database.trainingsDao().deleteOfflineWorkoutIndex(workoutId)
    }

    override suspend fun fetchTrainingProgress(workoutId: Int) {
        database.trainingsDao().insertWorkoutIndexToOffline(
            listOf(WorkoutOfflineIndexEntity(workoutId))
        )
    }

    override suspend fun syncOfflineWorkouts(): List<Int> {
        // Stored rows are mapped to their ids in the order the DAO returns them, and an empty
        // index yields an empty list.
        return database.trainingsDao().getOfflineWorkoutsIndex().map { it.workoutId }.toList()
    }

    override suspend fun deleteAll() {
        database.trainingsDao().clearOfflineWorkoutsIndex()
    }
}
