/*
 * When the comments screen is opened, passes the lesson id, the action's call source and the
 * course state to commentsMiddleware.trackCommentsSource.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteEntryStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.CommentAction.OpenScreenClickedAction
        val s = state as GlobalState
        store.commentsMiddleware.trackCommentsSource(a.lessonId, a.callSource, s.courseState)
    }
}
