package course.save

import app.progress.CourseProgress
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

/**
 * The id is forwarded to the repository and its Result is returned as is.
 */
class GetCourseProgressUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<CourseProgress?>, GetCourseProgressRequest>() {

    // The repository declares Result<*>; it answers Result<CourseProgress?>, null for no stored course.
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(request: GetCourseProgressRequest): Result<CourseProgress?> =
        repository.markCourseCompleted(request.courseId) as Result<CourseProgress?>
}
