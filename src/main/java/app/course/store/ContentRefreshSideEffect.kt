/*
 * Calls contentMiddleware.refreshCourse() and reads neither the action nor the state, so no cast
 * can throw here, whatever action class it is registered for.
 */
package app.course.store

import app.chat.factory.GlobalState
import auth.events.RefreshPersonalizedDataOnAuth
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ContentRefreshSideEffect<
    InputState,
    S : GlobalState,
    A : ReduxAction
>(
    private val reducer: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        reducer.contentMiddleware.refreshCourse()
    }
}
