/*
 * On a calorie-tracker click, passes the action's lesson id, bookmark, page and lesson numbers,
 * with the course state, to contentMiddleware.dismissLesson.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCacheStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.CalorieTrackerClickedAction
        val s = state as GlobalState
        store.contentMiddleware.dismissLesson(a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, s.courseState)
    }
}
