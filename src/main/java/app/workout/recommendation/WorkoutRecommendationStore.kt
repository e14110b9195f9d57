/*
 * Suspending calls that mark recovery content and popup as viewed, plus reset and clear.
 */
package app.workout.recommendation

interface WorkoutRecommendationStore {

    suspend fun recoveryContentViewed(): Any?

    suspend fun recoveryPopupViewed(): Any?

    fun reset()

    fun clear()
}
