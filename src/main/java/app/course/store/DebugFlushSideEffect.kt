package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Handles CompleteLessonsByNumberAction. Only the course state is read, and it is passed on to
 * loadDay.
 */
class DebugFlushSideEffect<
    InputState : CourseAction.LessonBookmarkAction.CompleteLessonsByNumberAction,
    S : GlobalState,
    A : ReduxAction
>(
    private val reducer: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputState: InputState,
        state: S,
    ) {
        reducer.debugMiddleware.loadDay(
            inputState = state.courseState,
        )
    }
}
