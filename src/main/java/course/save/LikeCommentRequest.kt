/*
 * Pairs a lesson id with a comment id for LikeCommentUseCase.
 */
package course.save

data class LikeCommentRequest(
    val lessonId: String,
    val commentId: String
)
