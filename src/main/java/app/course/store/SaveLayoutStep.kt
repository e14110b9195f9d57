/*
 * When course progress has loaded, passes the progress and content sub-states of the course state
 * to contentMiddleware.loadWeek. Both come from one GlobalState snapshot.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveLayoutStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.CourseProgressAction.CourseProgressLoadedAction
        val s = state as GlobalState
        store.contentMiddleware.loadWeek(s.courseState.progressState, s.courseState.contentState)
    }
}
