package course.save

import app.coursemodel.Course
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

/**
 * Named arguments bind courseType to type; the Result passes through unchanged.
 */
class GetCourseContentUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<Course>, GetCourseContentRequest>() {

    override suspend fun execute(request: GetCourseContentRequest): Result<Course> =
        repository.fetchCourseByType(
            type = request.courseType,
        )
}
