/*
 * When send is clicked, hands the typed text, the lesson id and the current course state to
 * commentsMiddleware.fetchComments.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.CommentAction.SendClickedAction
import app.miberio.dsl.ReduceHandler

class ReportCommentEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Both casts throw ClassCastException if the handler receives another action or a state
        // that is not a GlobalState.
        val sendClickedAction = action as SendClickedAction
        val appState = state as GlobalState
        return dependencies.commentsMiddleware.fetchComments(
            text = sendClickedAction.text,
            lessonId = sendClickedAction.lessonId,
            courseState = appState.courseState
        )
    }
}
