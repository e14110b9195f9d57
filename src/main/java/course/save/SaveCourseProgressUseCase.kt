/*
 * Saves course progress by passing the whole request to the repository's saveWorkoutRecord and
 * returning its result as is.
 */
package course.save

import app.training.repository.WorkoutRepository
import usecase.ParamUseCase
import usecase.Result

class SaveCourseProgressUseCase(
    private val repository: WorkoutRepository,
) : ParamUseCase<Result<Unit>, SaveCourseProgressRequest>() {

    override suspend fun execute(param: SaveCourseProgressRequest): Result<Unit> {
        return repository.saveWorkoutRecord(param)
    }
}
