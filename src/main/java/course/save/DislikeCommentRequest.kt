/*
 * Carries the single comment id that DislikeCommentUseCase forwards to the repository.
 */
package course.save

data class DislikeCommentRequest(
    val commentId: String
)
