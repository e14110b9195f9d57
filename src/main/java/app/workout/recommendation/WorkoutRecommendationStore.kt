package app.workout.recommendation

/**
 * The suspend calls return Any?, so results need casting before use.
 */
interface WorkoutRecommendationStore {

    suspend fun fetchRecommendation(): Any?

    suspend fun applyUpdate(): Any?

    fun reset()

    fun clear()
}
