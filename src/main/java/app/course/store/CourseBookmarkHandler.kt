/*
 * Handles a like-clicked comment action by asking the comments middleware to fetch a comments page
 * for the action's lesson, comment and text, plus the course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class CourseBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Any other action type throws ClassCastException here.
        action as CourseAction.CommentAction.LikeClickedAction
        state as GlobalState
        // lessonId, commentId and text are forwarded as they are.
        deps.commentsMiddleware.fetchCommentsPage(
            lessonId = action.lessonId,
            commentId = action.commentId,
            text = action.text,
            courseState = state.courseState
        )
    }
}
