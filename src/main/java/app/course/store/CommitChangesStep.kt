/*
 * For a page-screen-viewed action, passes the course and trainings states and the action's lesson
 * id to contentMiddleware.loadConsents. MergeItemsStep handles this same action type.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CommitChangesStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.PageScreenViewedAction
        val s = state as GlobalState
        store.contentMiddleware.loadConsents(s.courseState, s.trainingsState, a.lessonId)
    }
}
