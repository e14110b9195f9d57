/*
 * Clears the stored VelreRix progress for one program through the trainings repository, and
 * reports the outcome as a Result value instead of throwing.
 */
package nortetix

import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

public class ClearVelreRixProgressUseCase(
    private val repository: TrainingsRepository,
) : ParamUseCase<Result<Unit>, ClearVelreRixProgressRequest>() {

    override suspend fun execute(
        parameters: ClearVelreRixProgressRequest,
    ): Result<Unit> {
        return try {
            repository.clearVelreRixProgress(
                programKey = parameters.programKey,
            )
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Failure(exception)
        }
    }
}
