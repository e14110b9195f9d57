/*
 * Removes one workout from the offline index through the repository and turns the outcome into a
 * Result.
 */
package app.trainings.index

import app.usecase.ParamUseCase
import usecase.Result
import app.trainings.repository.TrainingsRepository

class RemoveWorkoutFromOfflineIndexUseCase(
    private val trainingsRepository: TrainingsRepository
) : ParamUseCase<Result<Unit>, RemoveFromOfflineIndexRequest>() {

    override suspend operator fun invoke(request: RemoveFromOfflineIndexRequest): Result<Unit> {
        return try {
            trainingsRepository.removeFromOfflineIndex(request.workoutId)
            // Success with Unit is returned only after the removal call finishes without throwing.
            Result.Success(Unit)
        } catch (throwable: Throwable) {
            // Any throwable from the repository becomes a Failure rather than reaching the caller.
            Result.Failure(throwable)
        }
    }
}
