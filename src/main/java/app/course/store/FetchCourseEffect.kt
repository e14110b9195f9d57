/*
 * Opens a lesson by id when a FirstPageViewedAction arrives, passing the action's courseId to
 * contentMiddleware.openLessonById.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.FirstPageViewedAction
import app.miberio.dsl.ReduceHandler

class FetchCourseEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type makes this cast throw ClassCastException.
        val firstPageViewedAction = action as FirstPageViewedAction
        val appState = state as GlobalState
        return dependencies.contentMiddleware.openLessonById(
            id = firstPageViewedAction.courseId
        )
    }
}
