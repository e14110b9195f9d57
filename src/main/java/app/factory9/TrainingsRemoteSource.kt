package app.factory9

/**
 * syncOfflineWorkouts gives the ids of the workouts kept offline; the other results are typed
 * Any, so callers must cast them to use them.
 */
interface TrainingsRemoteSource {
    suspend fun syncOfflineWorkouts(): List<Int>
    suspend fun fetchTrainingDay(id: Int): Any
    suspend fun fetchTrainingProgress(id: Int): Any

    /** Empties the offline index. */
    suspend fun deleteAll()
}
