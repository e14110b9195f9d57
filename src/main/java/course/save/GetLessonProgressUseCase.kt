/*
 * Passes the request's course id to WorkoutRepository.observeCourses and returns its
 * Result<List<LessonBookmarkState>> as is, so unlike the casting use cases it needs no cast.
 */
package course.save

import app.progress.LessonBookmarkState
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class GetLessonProgressUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<List<LessonBookmarkState>>, GetLessonProgressRequest>() {

    override suspend fun execute(request: GetLessonProgressRequest): Result<List<LessonBookmarkState>> =
        repository.observeCourses(request.courseId)
}
