/*
 * On a my-course-screen-viewed action, passes the current course state to
 * contentMiddleware.loadCourse.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadStateStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast rejects any other action type with ClassCastException.
        val a = action as CourseAction.MyCourseScreenViewedAction
        val s = state as GlobalState
        store.contentMiddleware.loadCourse(s.courseState)
    }
}
