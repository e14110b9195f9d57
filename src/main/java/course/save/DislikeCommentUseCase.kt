/*
 * Forwards a DislikeCommentRequest's comment id to WorkoutRepository.deleteWorkout and casts the
 * answer to Result<Unit>, adding no logic of its own.
 */
package course.save

import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class DislikeCommentUseCase(
    private val courseRepository: WorkoutRepository
) : ParamUseCase<Result<Unit>, DislikeCommentRequest>() {

    override suspend fun execute(request: DislikeCommentRequest): Result<Unit> =
        courseRepository.deleteWorkout(request.commentId) as Result<Unit>
}
