/*
 * Suspending contract for loading the offline workout index and adding or removing workout ids.
 */
package app.workout.offline

interface OfflineWorkoutIndex {
    suspend fun loadOfflineWorkouts()

    suspend fun addToOfflineIndex(workoutId : Int)

    suspend fun removeFromOfflineIndex(workoutId : Int)
}
