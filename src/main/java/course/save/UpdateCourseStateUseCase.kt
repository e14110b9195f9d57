/*
 * Calls WorkoutRepository.updateFavorite with the request's course id and a fixed isFavorite of
 * true, returning its Result<Boolean>. The request's isFirstPageViewed value is not read.
 */
package course.save

import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class UpdateCourseStateUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<Boolean>, UpdateCourseStateFirstPageViewedRequest>() {

    override suspend fun execute(request: UpdateCourseStateFirstPageViewedRequest): Result<Boolean> =
        repository.updateFavorite(
            id = request.courseId,
            isFavorite = true,
        )
}
