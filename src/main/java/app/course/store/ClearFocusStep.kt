/*
 * Responds to an open-course-screen action by handing the resolveFendaDexState result from
 * GlobalState to contentMiddleware.setFocusListener.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ClearFocusStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // If another action type is routed here, this cast throws ClassCastException before the
        // middleware is reached.
        val a = action as CourseAction.OpenCourseScreenAction
        val s = state as GlobalState
        store.contentMiddleware.setFocusListener(s.resolveFendaDexState())
    }
}
