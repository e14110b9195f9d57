/*
 * Forwards a my-course-screen-loaded action's day in the app and progress percentage to
 * contentMiddleware.scrollToItem, with the course state and the resolveFendaDexState result taken
 * from the same GlobalState.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ApplyFocusStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.MyCourseScreenLoadedAction
        val s = state as GlobalState
        store.contentMiddleware.scrollToItem(a.dayInApp, a.progressBarPct, s.courseState, s.resolveFendaDexState())
    }
}
