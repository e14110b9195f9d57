package app.trainings.index

import k80.Result
import k80.UseCase0
import rd0.TrainingsRepository

class GetSavedFitnessWorkoutsIndexUseCase(
    private val repository: TrainingsRepository,
    private val mapper: WorkoutVideosMapper
) : UseCase0<List<WorkoutDescription>> {

    /**
     * Any throwable from either repository call or the mapper becomes a Failure; nothing
     * propagates to the caller.
     */
    override suspend operator fun invoke(): Result<List<WorkoutDescription>> {
        return try {
            val savedWorkoutsIds = repository.getSavedWorkoutIds()

            // The same id list is also passed to the mapper, so it can match workouts back to
            // saved ids.
            val workouts = repository.getWorkoutsByIds(savedWorkoutsIds)

            Result.Success(
                mapper.mapWorkouts(workouts, savedWorkoutsIds)
            )
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }
}
