/*
 * Reacts to a clear-diabetes-course-progress action by calling contentMiddleware.loadNextLesson
 * with no arguments, after the casts have checked the action and state types.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseSessionStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.ClearDiabetesCourseProgressAction
        val s = state as GlobalState
        store.contentMiddleware.loadNextLesson()
    }
}
