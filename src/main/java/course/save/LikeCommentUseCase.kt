/*
 * Passes a LikeCommentRequest's two ids to WorkoutRepository.updateWorkoutStatus and casts the
 * answer to Result<Unit>.
 */
package course.save

import usecase.ParamUseCase
import usecase.Result
import app.training.repository.WorkoutRepository

class LikeCommentUseCase(
    private val courseRepository: WorkoutRepository
) : ParamUseCase<Result<Unit>, LikeCommentRequest>() {

    /**
     * Arguments are positional with lesson id first; both are Strings, so a swap would still
     * compile.
     */
    override suspend fun execute(request: LikeCommentRequest): Result<Unit> =
        courseRepository.updateWorkoutStatus(request.lessonId, request.commentId) as Result<Unit>
}
