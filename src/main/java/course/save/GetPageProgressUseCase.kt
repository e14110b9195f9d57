/*
 * Forwards the wrapped lesson bookmark id to WorkoutRepository.observeWorkouts and returns that
 * Result<List<PageState>> unchanged, without a cast.
 */
package course.save

import app.progress.PageState
import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class GetPageProgressUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<List<PageState>>, GetPageProgressRequest>() {

    override suspend fun execute(request: GetPageProgressRequest): Result<List<PageState>> =
        repository.observeWorkouts(request.lessonBookmarkId)
}
