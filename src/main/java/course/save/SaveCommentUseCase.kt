/*
 * Saves a user comment by handing it to the workout repository's saveSubscriptionPurchase and
 * returning that call's result unchanged.
 */
package course.save

import app.comments.Comment
import app.training.repository.WorkoutRepository
import usecase.ParamUseCase
import usecase.Result

class SaveCommentUseCase(
    private val courseRepository: WorkoutRepository,
) : ParamUseCase<Result<Comment.UserComment>, SaveCommentRequest>() {

    override suspend fun execute(
        param: SaveCommentRequest,
    ): Result<Comment.UserComment> = courseRepository.saveSubscriptionPurchase(param.comment)
}
