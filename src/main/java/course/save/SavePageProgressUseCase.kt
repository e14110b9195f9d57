/*
 * Hands the whole SavePageProgressRequest to WorkoutRepository.saveFinishedWorkout and returns its
 * Result<Unit> directly, with no unpacking or cast.
 */
package course.save

import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class SavePageProgressUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<Unit>, SavePageProgressRequest>() {

    override suspend fun execute(request: SavePageProgressRequest): Result<Unit> =
        repository.saveFinishedWorkout(request)
}
