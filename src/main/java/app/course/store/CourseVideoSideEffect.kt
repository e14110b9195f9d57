package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * Forwards the action's lessonId, bookmarkId (passed as bookmarksId) and locked flag, together
 * with the course state.
 */
class CourseVideoSideEffect<
    InputState : CourseAction.ContinueLearningClickedAction,
    S : GlobalState,
    A : ReduxAction
>(
    private val reducer: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputState: InputState,
        state: S,
    ) {
        reducer.contentMiddleware.selectLesson(
            inputState = state.courseState,
            lessonId = inputState.lessonId,
            bookmarksId = inputState.bookmarkId,
            locked = inputState.locked,
        )
    }
}
