/*
 * On a cancel-downloading action, passes the action's resource info and the course state to
 * resourceMiddleware.navigateToLesson.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ScheduleTaskStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.DownloadAction.CancelDownloadingAction
        val s = state as GlobalState
        store.resourceMiddleware.navigateToLesson(a.resourceInfo, s.courseState)
    }
}
