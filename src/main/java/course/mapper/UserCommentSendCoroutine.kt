/*
 * Toggles a user comment's like. A liked comment sends an unlike action and any other comment
 * sends a like action, each with the lesson id, comment id and text.
 */
package course.mapper

import app.course.store.CourseAction
import app.comments.Comment

internal class UserCommentSendCoroutine(
    private val mapper: CommentsPropsMapper,
    private val comment: Comment.UserComment,
    private val lessonId: String
) {

    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        if (comment.isLiked)
            CourseAction.CommentAction.UnlikeClickedAction(lessonId, comment.id, comment.text)
        else
            CourseAction.CommentAction.LikeClickedAction(lessonId, comment.id, comment.text)
    )

}
