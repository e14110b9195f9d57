/*
 * Passes the requested CourseType to WorkoutRepository.fetchCourseByType and narrows the answer to
 * Result<Course>. The class is internal, so only code in its own module can construct or run it.
 */
package course.save

import app.coursemodel.Course
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

internal class GetCourseContentUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<Course>, GetCourseContentRequest>() {

    // The repository declares Result<*>; the course it loads answers Course.
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(request: GetCourseContentRequest): Result<Course> =
        repository.fetchCourseByType(
            courseType = request.courseType,
        ) as Result<Course>
}
