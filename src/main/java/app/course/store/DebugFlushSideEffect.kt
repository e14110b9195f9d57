/*
 * For CompleteLessonsByNumberAction, calls debugMiddleware.loadDateProgress with the course state
 * alone.
 */
package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class DebugFlushSideEffect<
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
        // No field of the action is read; the cast only makes any other action type throw
        // ClassCastException.
        action as CourseAction.LessonBookmarkAction.CompleteLessonsByNumberAction
        reducer.debugMiddleware.loadDateProgress(
            state = state.courseState,
        )
    }
}
