/*
 * Turns a map from workout id to video list into cache metadata, with one item per workout id.
 */
package app.trainings.index

import app.workout.model.WorkoutCacheItemMetadata

object WorkoutVideosMapper {

    fun mapWorkouts(
        workoutVideosMap: Map<Int, List<String>>,
        availableOfflineWorkoutIds: Set<Int>,
    ): Set<WorkoutCacheItemMetadata> {
        // Repeated URIs collapse through toSet. For example, {7: [a, a]} with offline ids {7}
        // yields one item with videoUris {a} and isAvailableOffline true.
        return workoutVideosMap.map { (workoutId, videos) ->
            WorkoutCacheItemMetadata(
                workoutId = workoutId,
                isAvailableOffline = workoutId in availableOfflineWorkoutIds,
                videoUris = videos.toSet(),
            )
        }.toSet()
    }
}
