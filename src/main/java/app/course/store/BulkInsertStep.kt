/*
 * On a meal-plan click, passes the action's lesson id, bookmark, page and lesson numbers, with the
 * course state, to contentMiddleware.openLessonAt.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class BulkInsertStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.MealPlanClickedAction
        val s = state as GlobalState
        store.contentMiddleware.openLessonAt(a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, s.courseState)
    }
}
