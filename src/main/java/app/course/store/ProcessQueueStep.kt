/*
 * When the start date changes, passes the course progress sub-state and the action's new start
 * date to debugMiddleware.loadDay.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProcessQueueStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.LessonBookmarkAction.ChangeStartDateAction
        val s = state as GlobalState
        store.debugMiddleware.loadDay(s.courseState.progressState, a.startDate)
    }
}
