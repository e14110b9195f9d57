package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * On UnlikeClickedAction, passes the lesson id, comment id and text to submitComment with the
 * course state. A state that is not a GlobalState throws ClassCastException.
 */
internal class UpdatePlaybackEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.CommentAction.UnlikeClickedAction
        services.commentsMiddleware.submitComment(
            (action).lessonId,
            (action).commentId,
            (action).text,
            state.let { it as GlobalState }.courseState
        )
    }
}
