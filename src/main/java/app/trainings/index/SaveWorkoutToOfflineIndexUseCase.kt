package app.trainings.index

import app.trainings.repository.TrainingsRepository
import app.usecase.ParamUseCase
import usecase.Result

class SaveWorkoutToOfflineIndexUseCase(
    private val trainingsRepository: TrainingsRepository,
) : ParamUseCase<Result<Unit>, SaveToOfflineIndexRequest>() {

    override suspend operator fun invoke(input: SaveToOfflineIndexRequest): Result<Unit> {
        // Any failure of the save is reported as a failed result instead of being thrown.
        val outcome = runCatching { trainingsRepository.saveWorkout(input.workoutId) }
        val error = outcome.exceptionOrNull()
        // A null exception means the save returned normally; the repository's return value is
        // discarded, and only success or failure is reported.
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }
}
