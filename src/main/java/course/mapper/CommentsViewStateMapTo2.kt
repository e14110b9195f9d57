/*
 * Suspending callable that dispatches a SendClickedAction through the mapper's dispatcher,
 * carrying the new comment text and the courseId fixed at construction.
 */
package course.mapper

import app.course.store.CourseAction

class CommentsViewStateMapTo2(private val commentsViewStateMapper: CommentsViewStateMapper,
                              private val courseId: String) {

    suspend operator fun invoke(newCommentText: String) {
        commentsViewStateMapper.actionDispatcher.dispatch(CourseAction.CommentAction.SendClickedAction(newCommentText, courseId))
    }

}
