/*
 * Builds cached workout metadata for the user's saved workouts. It reads the saved IDs, loads
 * those workouts, and maps them together with the same IDs into a set.
 */
package app.trainings.index

import usecase.Result
import usecase.NoParamUseCase
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutCacheItemMetadata

class GetSavedFitnessWorkoutsIndexUseCase(
    private val repository: TrainingsRepository,
    private val mapper: WorkoutVideosMapper
) : NoParamUseCase<Set<WorkoutCacheItemMetadata>>() {

    override suspend operator fun invoke(): Result<Set<WorkoutCacheItemMetadata>> {
        return try {
            val savedWorkoutsIds = repository.getSavedWorkoutIds()

            // The ID lookup must run first, because this call only loads workouts whose IDs were
            // returned as saved.
            val workouts = repository.getWorkoutsByIds(savedWorkoutsIds)

            Result.Success(
                mapper.mapWorkouts(workouts, savedWorkoutsIds)
            )
        } catch (throwable: Throwable) {
            // Any throwable from either repository call or the mapper becomes a Failure instead of
            // propagating.
            Result.Failure(throwable)
        }
    }
}
