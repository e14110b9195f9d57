package app.statistics


/**
 * The completed workouts statistics of the trainings feature.
 */
interface TrainingsStatisticsMiddleware {
    suspend fun loadCompletedWorkoutsCount()
    suspend fun trackWorkoutCompleted()
    suspend fun trackWorkoutFlowCompleted()
}
