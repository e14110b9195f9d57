package app.factory9

/**
 * Results are typed Any, so callers must cast them to use them.
 */
interface TrainingsRemoteSource {
    suspend fun syncOfflineWorkouts(): Any
    suspend fun fetchTrainingDay(id: Int): Any
    suspend fun fetchTrainingProgress(id: Int): Any
}
