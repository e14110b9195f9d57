package app.trainings.index

import k80.ParamUseCase
import k80.Result
import rd0.TrainingsRepository

class RemoveWorkoutFromOfflineIndexUseCase(
    private val trainingsRepository: TrainingsRepository
) : ParamUseCase<Result<Unit>, RemoveFromOfflineIndexRequest> {

    override suspend operator fun invoke(request: RemoveFromOfflineIndexRequest): Result<Unit> {
        // Success is returned only after removal completes; any throwable becomes a Failure.
        return try {
            trainingsRepository.removeFromOfflineIndex(request.workoutId)
            Result.Success(Unit)
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }
}
